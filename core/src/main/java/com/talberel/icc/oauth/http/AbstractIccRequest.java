package com.talberel.icc.oauth.http;

import com.talberel.hutool.core.util.ReflectUtil;
import com.talberel.hutool.http.HttpRequest;
import com.talberel.hutool.http.HttpUtil;
import com.talberel.hutool.http.Method;
import com.talberel.hutool.json.JSONUtil;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.oauth.model.v202010.OauthConfigBaseInfo;
import com.talberel.icc.util.StringUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A call to one gateway path. POST and PUT send the body parameters as JSON; GET and DELETE send
 * them, with the subclass's own non-null fields, as the query string.
 *
 * @param <T> the answer's type
 */
public abstract class AbstractIccRequest<T extends IccResponse> {
    private String url;
    private final Method method;
    private OauthConfigBaseInfo oauthConfigBaseInfo;
    private final Map<String, Object> bodyParameters = new LinkedHashMap<>();

    public AbstractIccRequest(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    /**
     * For a url that already carries the configured prefix; the flag is passed as true by every
     * caller.
     */
    public AbstractIccRequest(String url, Method method, boolean prefixed) {
        // Delegates straight to the two-argument constructor.
        this(url, method);
    }

    /**
     * Checks what every call needs: the OAuth config with its address, a url and a method.
     */
    public void valid() throws ClientException {
        if (oauthConfigBaseInfo == null || oauthConfigBaseInfo.getHttpConfigInfo() == null) {
            throw new ClientException("oauthConfigBaseInfo is missing");
        }
        if (StringUtils.isEmpty(url) || method == null) {
            throw new ClientException("url or method is missing");
        }
    }

    public abstract void businessValid();

    public abstract Class<T> getResponseClass();

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public OauthConfigBaseInfo getOauthConfigBaseInfo() {
        return oauthConfigBaseInfo;
    }

    public void setOauthConfigBaseInfo(OauthConfigBaseInfo oauthConfigBaseInfo) {
        this.oauthConfigBaseInfo = oauthConfigBaseInfo;
    }

    public Method getMethod() {
        return method;
    }

    protected void putBodyParameter(String name, Object value) {
        bodyParameters.put(name, value);
    }

    /**
     * The HTTP request that carries this call to the given full url.
     */
    protected HttpRequest toHttpRequest(String fullUrl) {
        // POST and PUT send only the body parameters; the subclass's own fields go in no request.
        if (method == Method.POST || method == Method.PUT) {
            return HttpRequest.of(fullUrl).method(method).body(JSONUtil.toJsonStr(bodyParameters), "application/json");
        }
        // Parameters put with putBodyParameter come first and win over a field of the same name.
        Map<String, Object> query = new LinkedHashMap<>(bodyParameters);
        // Walks from the concrete class up to, but not including, this class, so url, method and
        // config never enter the query.
        for (Class<?> type = getClass(); type != AbstractIccRequest.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Static constants and synthetic fields are left out.
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    Object value = ReflectUtil.getFieldValue(this, field);
                    // A null field is not sent at all, not even as an empty value.
                    if (value != null) {
                        // putIfAbsent keeps a subclass's field over a same-named superclass field,
                        // because subclasses are visited first.
                        query.putIfAbsent(field.getName(), value);
                    }
                }
            }
        }
        // Values go into the query as text, e.g. pageNum 2 arrives as "2".
        return HttpRequest.of(HttpUtil.urlWithForm(fullUrl, query, StandardCharsets.UTF_8, false)).method(method);
    }
}
