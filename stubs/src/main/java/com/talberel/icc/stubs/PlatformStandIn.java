package com.talberel.icc.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talberel.hutool.core.io.IoUtil;
import com.talberel.hutool.core.util.StrUtil;
import com.talberel.hutool.core.util.URLUtil;
import com.talberel.hutool.json.JSONObject;
import com.talberel.hutool.json.JSONUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * STAND-IN for the security platform's HTTP API gateway, for tests and the example: not the
 * platform. It listens on loopback only and answers from each request: an OAuth2 client-credentials
 * token for the client id and secret it was started with, BRM's version list, and for every other
 * /evo-apigw/ path (with a valid token, and the announced evo-brm/evo-event version segment) a
 * success answer whose data echoes the request with a fresh id; "count" asks for that many ids in
 * idList, and an uploaded file gets a fileUrl made from its name.
 *
 * Run: java -cp ... com.talberel.icc.stubs.PlatformStandIn PORT [CLIENT_ID CLIENT_SECRET]
 * (port 0 takes any free port; the port is printed at start).
 */
public class PlatformStandIn {
    public static final String CLIENT_ID = "sdk-client";
    public static final String CLIENT_SECRET = "sdk-secret";
    public static final String TOKEN_PATH = "/evo-apigw/evo-oauth/oauth/token";
    public static final String VERSION_LIST = "/evo-apigw/evo-brm/system/version/list";

    /** The version of each system this stand-in serves. */
    public static final Map<String, String> VERSIONS = new LinkedHashMap<>();

    static {
        VERSIONS.put("evo-brm", "1.2.0");
        VERSIONS.put("evo-event", "1.0.0");
        VERSIONS.put("evo-face", "1.0.0");
        VERSIONS.put("evo-ipms", "1.0.0");
        VERSIONS.put("evo-passengerflow", "1.0.0");
    }

    private final String clientId;
    private final String clientSecret;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final AtomicLong ids = new AtomicLong(1000);
    private final HttpServer server;

    public PlatformStandIn(int port, String clientId, String clientSecret) throws IOException {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        PlatformStandIn standIn = args.length > 2 ? new PlatformStandIn(port, args[1], args[2])
                : new PlatformStandIn(port, CLIENT_ID, CLIENT_SECRET);
        System.out.println("Platform stand-in listening on 127.0.0.1:" + standIn.getPort());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] raw = IoUtil.readBytes(exchange.getRequestBody());
            String contentType = StrUtil.nullToEmpty(exchange.getRequestHeaders().getFirst("Content-Type"));
            JSONObject params = params(exchange.getRequestURI().getRawQuery(), raw, contentType);
            if (TOKEN_PATH.equals(path)) {
                if (clientId.equals(params.getStr("client_id")) && clientSecret.equals(params.getStr("client_secret"))) {
                    String token = UUID.randomUUID().toString();
                    tokens.add(token);
                    answer(exchange, 200, success(new JSONObject().set("access_token", token)
                            .set("token_type", "bearer").set("expires_in", 7200)));
                } else {
                    answer(exchange, 401, failure("401", "invalid client credentials"));
                }
                return;
            }
            String authorization = StrUtil.nullToEmpty(exchange.getRequestHeaders().getFirst("Authorization"));
            if (!tokens.contains(StrUtil.removePrefixIgnoreCase(authorization, "bearer "))) {
                answer(exchange, 401, failure("401", "missing or unknown token"));
                return;
            }
            if (VERSION_LIST.equals(path)) {
                answer(exchange, 200, success(new JSONObject(VERSIONS)));
                return;
            }
            String[] segments = path.split("/");
            if (!path.startsWith("/evo-apigw/") || segments.length < 3) {
                answer(exchange, 404, failure("404", "no such path"));
                return;
            }
            String announced = "evo-brm".equals(segments[2]) || "evo-event".equals(segments[2]) ? VERSIONS.get(segments[2]) : null;
            if (announced != null && (segments.length < 4 || !announced.equals(segments[3]))) {
                answer(exchange, 404, failure("404", "unknown version of " + segments[2]));
                return;
            }
            Object body = StrUtil.isNotBlank(raw.length == 0 ? "" : new String(raw, StandardCharsets.UTF_8)) && contentType.contains("json")
                    ? JSONUtil.parse(new String(raw, StandardCharsets.UTF_8)) : params;
            answer(exchange, 200, success(echo(body)));
        } catch (RuntimeException e) {
            answer(exchange, 500, failure("500", String.valueOf(e.getMessage())));
        }
    }

    /**
     * The request echoed back: an object gets a fresh id unless it has one, and "count" asks for
     * that many fresh ids in idList.
     */
    private Object echo(Object body) {
        if (!(body instanceof JSONObject)) {
            return body;
        }
        JSONObject data = (JSONObject) body;
        data.putIfAbsent("id", ids.incrementAndGet());
        Integer count = data.getInt("count");
        if (count != null) {
            List<Long> idList = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                idList.add(ids.incrementAndGet());
            }
            data.set("idList", idList);
        }
        return data;
    }

    /**
     * Query string, url-encoded form or multipart fields; a file part gives fileUrl.
     */
    private static JSONObject params(String rawQuery, byte[] raw, String contentType) {
        JSONObject params = new JSONObject();
        parseForm(rawQuery, params);
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(raw, StandardCharsets.UTF_8), params);
        } else if (contentType.startsWith("multipart/form-data")) {
            String boundary = "--" + StrUtil.subAfter(contentType, "boundary=", false);
            for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
                String head = StrUtil.subBefore(part, "\r\n\r\n", false);
                String name = StrUtil.subBetween(head, "name=\"", "\"");
                if (name == null) {
                    continue;
                }
                String fileName = StrUtil.subBetween(head, "filename=\"", "\"");
                if (fileName != null) {
                    params.set("fileUrl", "/upload/" + UUID.randomUUID() + "/"
                            + new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                } else {
                    String value = StrUtil.removeSuffix(StrUtil.subAfter(part, "\r\n\r\n", false), "\r\n");
                    params.set(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static void parseForm(String text, JSONObject into) {
        if (StrUtil.isEmpty(text)) {
            return;
        }
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            into.set(URLUtil.decode(kv[0]), kv.length > 1 ? URLUtil.decode(kv[1]) : "");
        }
    }

    private static JSONObject success(Object data) {
        return new JSONObject().set("success", true).set("code", "1000").set("errMsg", "success").set("data", data);
    }

    private static JSONObject failure(String code, String errMsg) {
        return new JSONObject().set("success", false).set("code", code).set("errMsg", errMsg);
    }

    private static void answer(HttpExchange exchange, int status, JSONObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
