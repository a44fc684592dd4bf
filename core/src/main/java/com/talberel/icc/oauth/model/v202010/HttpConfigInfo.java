package com.talberel.icc.oauth.model.v202010;

/**
 * Where the platform's gateway is reached.
 */
public class HttpConfigInfo {
    private final String host;
    private final int port;
    private final boolean https;

    public HttpConfigInfo(String host, int port, boolean https) {
        this.host = host;
        this.port = port;
        this.https = https;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public boolean isHttps() {
        return https;
    }

    /**
     * Scheme, host and port with no trailing slash, e.g. https://10.0.0.1:443.
     */
    public String getPrefixUrl() {
        return (https ? "https" : "http") + "://" + host + ":" + port;
    }
}
