package com.talberel.icc.oauth.model.v202010;

/**
 * The gateway's address and the client credentials that get an access token from it.
 */
public class OauthConfigBaseInfo {
    /**
     * All fields are final; IccClient keys its token on prefix, id and secret, so other
     * credentials need a new object and get a new token.
     */
    private final HttpConfigInfo httpConfigInfo;
    private final String clientId;
    private final String clientSecret;

    public OauthConfigBaseInfo(HttpConfigInfo httpConfigInfo, String clientId, String clientSecret) {
        this.httpConfigInfo = httpConfigInfo;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public HttpConfigInfo getHttpConfigInfo() {
        return httpConfigInfo;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }
}
