package com.talberel.icc.oauth.http;

import com.talberel.hutool.core.io.IORuntimeException;
import com.talberel.hutool.http.HttpException;
import com.talberel.hutool.http.HttpRequest;
import com.talberel.hutool.http.HttpResponse;
import com.talberel.hutool.http.HttpStatus;
import com.talberel.hutool.json.JSONObject;
import com.talberel.hutool.json.JSONUtil;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.oauth.handle.InitVersionProcessor;
import com.talberel.icc.oauth.model.v202010.GeneralResponse;
import com.talberel.icc.oauth.model.v202010.OauthConfigBaseInfo;
import com.talberel.icc.oauth.profile.IccProfile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sends requests to the platform with an OAuth2 client-credentials access token. The token is
 * fetched once per address and client and then reused until the platform refuses it (HTTP 401),
 * when a new one is fetched and the call sent once more; the first client made for a host loads
 * the system versions.
 */
public class IccClient {
    public static final String TOKEN_PATH = "/evo-apigw/evo-oauth/oauth/token";

    /**
     * Shared by every client in the JVM, so clients with the same address and credentials reuse
     * one token.
     */
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    private final OauthConfigBaseInfo oauthConfigBaseInfo;
    private final String tokenKey;
    private String accessToken;

    public IccClient(OauthConfigBaseInfo oauthConfigBaseInfo) throws ClientException {
        if (oauthConfigBaseInfo == null || oauthConfigBaseInfo.getHttpConfigInfo() == null) {
            throw new ClientException("oauthConfigBaseInfo is missing");
        }
        this.oauthConfigBaseInfo = oauthConfigBaseInfo;
        this.tokenKey = oauthConfigBaseInfo.getHttpConfigInfo().getPrefixUrl() + "|" + oauthConfigBaseInfo.getClientId() + "|" + oauthConfigBaseInfo.getClientSecret();
        // The token comes first because the version list call below needs it.
        this.accessToken = token();
        InitVersionProcessor.initVersion(this, oauthConfigBaseInfo.getHttpConfigInfo());
    }

    private String token() throws ClientException {
        String token = TOKENS.get(tokenKey);
        if (token == null) {
            token = fetchToken();
            TOKENS.put(tokenKey, token);
        }
        return token;
    }

    private String fetchToken() throws ClientException {
        // A 401 here is an UnauthorizedException, which leaves the constructor as a
        // ClientException with the status in its message.
        String body = send(HttpRequest.post(oauthConfigBaseInfo.getHttpConfigInfo().getPrefixUrl() + TOKEN_PATH)
                .form("grant_type", "client_credentials")
                .form("client_id", oauthConfigBaseInfo.getClientId())
                .form("client_secret", oauthConfigBaseInfo.getClientSecret()));
        // The token sits under data.access_token; an answer without it is refused instead of
        // storing a null token.
        JSONObject data = JSONUtil.parseObj(body).getJSONObject("data");
        if (data == null || data.getStr("access_token") == null) {
            throw new ClientException("no access token in the answer: " + body);
        }
        return data.getStr("access_token");
    }

    /**
     * Sends the request with the access token and parses the JSON answer. A url with no host, a
     * relative "/..." or URL_SCHEME followed by "/...", goes to the configured prefix.
     */
    public <T extends IccResponse> T doAction(AbstractIccRequest<T> request, Class<T> responseClass) throws ClientException {
        String url = request.getUrl();
        if (url.startsWith(IccProfile.URL_SCHEME + "/")) {
            url = url.substring(IccProfile.URL_SCHEME.length());
        }
        if (url.startsWith("/")) {
            url = oauthConfigBaseInfo.getHttpConfigInfo().getPrefixUrl() + url;
        }
        String body;
        try {
            // The request is built again on retry, so the new Authorization header replaces the
            // old one.
            body = send(request.toHttpRequest(url).header("Authorization", "bearer " + accessToken));
        } catch (UnauthorizedException e) {
            // the platform no longer knows the token (it expired, or the platform restarted)
            TOKENS.remove(tokenKey, accessToken);
            accessToken = token();
            // This retry happens once; a second 401 reaches the caller as a ClientException.
            body = send(request.toHttpRequest(url).header("Authorization", "bearer " + accessToken));
        }
        // The whole answer is parsed into the response class; a GeneralResponse also keeps the raw
        // text.
        T response = JSONUtil.toBean(body, responseClass);
        if (response instanceof GeneralResponse) {
            ((GeneralResponse) response).setResult(body);
        }
        return response;
    }

    private static String send(HttpRequest httpRequest) throws ClientException {
        // The response is closed on every path, including the throws below.
        try (HttpResponse httpResponse = httpRequest.execute()) {
            if (!httpResponse.isOk()) {
                String message = "HTTP " + httpResponse.getStatus() + " from " + httpRequest.getUrl() + ": " + httpResponse.body();
                // Only 401 gets the subtype that doAction catches to renew the token; every other
                // status is a plain ClientException.
                throw httpResponse.getStatus() == HttpStatus.HTTP_UNAUTHORIZED ? new UnauthorizedException(message) : new ClientException(message);
            }
            return httpResponse.body();
        } catch (IORuntimeException | HttpException e) {
            throw new ClientException("request to " + httpRequest.getUrl() + " failed", e);
        }
    }

    /** The platform refused the access token or the client credentials. */
    private static class UnauthorizedException extends ClientException {
        UnauthorizedException(String message) {
            super(message);
        }
    }
}
