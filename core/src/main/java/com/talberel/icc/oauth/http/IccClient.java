package com.talberel.icc.oauth.http;

import com.talberel.hutool.core.io.IORuntimeException;
import com.talberel.hutool.http.HttpException;
import com.talberel.hutool.http.HttpRequest;
import com.talberel.hutool.http.HttpResponse;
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
 * fetched once per address and client and then reused; the first client made for a host loads
 * the system versions.
 */
public class IccClient {
    public static final String TOKEN_PATH = "/evo-apigw/evo-oauth/oauth/token";

    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    private final OauthConfigBaseInfo oauthConfigBaseInfo;
    private final String accessToken;

    public IccClient(OauthConfigBaseInfo oauthConfigBaseInfo) throws ClientException {
        if (oauthConfigBaseInfo == null || oauthConfigBaseInfo.getHttpConfigInfo() == null) {
            throw new ClientException("oauthConfigBaseInfo is missing");
        }
        this.oauthConfigBaseInfo = oauthConfigBaseInfo;
        String prefixUrl = oauthConfigBaseInfo.getHttpConfigInfo().getPrefixUrl();
        String key = prefixUrl + "|" + oauthConfigBaseInfo.getClientId() + "|" + oauthConfigBaseInfo.getClientSecret();
        String token = TOKENS.get(key);
        if (token == null) {
            token = fetchToken(prefixUrl);
            TOKENS.put(key, token);
        }
        this.accessToken = token;
        InitVersionProcessor.initVersion(this, oauthConfigBaseInfo.getHttpConfigInfo());
    }

    private String fetchToken(String prefixUrl) throws ClientException {
        String body = send(HttpRequest.post(prefixUrl + TOKEN_PATH)
                .form("grant_type", "client_credentials")
                .form("client_id", oauthConfigBaseInfo.getClientId())
                .form("client_secret", oauthConfigBaseInfo.getClientSecret()));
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
        String body = send(request.toHttpRequest(url).header("Authorization", "bearer " + accessToken));
        T response = JSONUtil.toBean(body, responseClass);
        if (response instanceof GeneralResponse) {
            ((GeneralResponse) response).setResult(body);
        }
        return response;
    }

    private static String send(HttpRequest httpRequest) throws ClientException {
        try (HttpResponse httpResponse = httpRequest.execute()) {
            if (!httpResponse.isOk()) {
                throw new ClientException("HTTP " + httpResponse.getStatus() + " from " + httpRequest.getUrl() + ": " + httpResponse.body());
            }
            return httpResponse.body();
        } catch (IORuntimeException | HttpException e) {
            throw new ClientException("request to " + httpRequest.getUrl() + " failed", e);
        }
    }
}
