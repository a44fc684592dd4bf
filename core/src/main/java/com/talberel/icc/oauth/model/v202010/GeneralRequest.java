package com.talberel.icc.oauth.model.v202010;

import com.talberel.hutool.http.HttpRequest;
import com.talberel.hutool.http.Method;
import com.talberel.icc.oauth.http.AbstractIccRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A call to any gateway path relative to the configured prefix, with a raw body, form fields or
 * neither; its query, if any, is part of the path.
 */
public class GeneralRequest extends AbstractIccRequest<GeneralResponse> {
    private String body;
    private final Map<String, Object> form = new LinkedHashMap<>();

    public GeneralRequest(HttpConfigInfo httpConfigInfo, String relativePath, Method method) {
        // The prefix is added here, so doAction finds a url starting with the scheme and leaves it
        // as it is.
        super(httpConfigInfo.getPrefixUrl() + relativePath, method, true);
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void body(String body) {
        setBody(body);
    }

    /**
     * Sends the call as multipart form data; a File value goes as a file part.
     */
    public void form(String name, Object value) {
        form.put(name, value);
    }

    @Override
    protected HttpRequest toHttpRequest(String fullUrl) {
        // Form fields win over the body: a body set along with form fields is not sent.
        if (!form.isEmpty()) {
            return HttpRequest.of(fullUrl).method(getMethod()).form(form);
        }
        // The raw body is sent exactly as given, not encoded again.
        if (body != null) {
            return HttpRequest.of(fullUrl).method(getMethod()).body(body, "application/json");
        }
        // With neither, nothing is sent but the url, as for the GET of the version list.
        return HttpRequest.of(fullUrl).method(getMethod());
    }

    @Override
    public Class<GeneralResponse> getResponseClass() {
        return GeneralResponse.class;
    }

    @Override
    public void businessValid() {
    }
}
