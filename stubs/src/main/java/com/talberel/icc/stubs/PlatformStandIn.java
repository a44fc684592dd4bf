package com.talberel.icc.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talberel.hutool.core.io.IoUtil;
import com.talberel.hutool.core.util.StrUtil;
import com.talberel.hutool.core.util.URLUtil;
import com.talberel.hutool.json.JSONArray;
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
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * STAND-IN for the security platform's HTTP API gateway, for tests and the example: not the
 * platform. It listens on loopback only and answers from each request: an OAuth2 client-credentials
 * token for the client id and secret it was started with, BRM's version list, and for every other
 * /evo-apigw/ path (with a valid token, and the announced evo-brm/evo-event version segment) a
 * success answer whose data echoes the request with a fresh id; "count" asks for that many ids in
 * idList, and an uploaded file gets a fileUrl made from its name. For the multi-in-one flows it
 * also keeps each person saved through save-person-all with its cards, which the person page,
 * person detail (not found for an unsaved id) and card page then return; record queries add
 * records built from the requested channel and times (none for an empty range) or from the alarm
 * code; playback paths add a url of two addresses joined by "|" and a token.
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
    /** Persons saved through save-person-all, and their cards (with personId). */
    private final List<JSONObject> persons = new CopyOnWriteArrayList<>();
    private final List<JSONObject> cards = new CopyOnWriteArrayList<>();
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
            Object data = multiInOne(path, echo(body));
            answer(exchange, 200, data != null ? success(data) : failure("404", "not found"));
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
     * The multi-in-one flows on top of the echo: saved persons and cards, record queries (their
     * bodies wrap the fields in "data") and playback addresses; null when the thing asked for is
     * not there.
     */
    private Object multiInOne(String path, Object echoed) {
        if (!(echoed instanceof JSONObject)) {
            return echoed;
        }
        JSONObject data = (JSONObject) echoed;
        String brm = "/evo-apigw/evo-brm/" + VERSIONS.get("evo-brm");
        if (path.equals(brm + "/person/subsystem/save-person-all")) {
            Long id = data.getLong("id");
            JSONObject person = JSONUtil.parseObj(data.toString());
            Object saved = person.remove("cards");
            persons.removeIf(p -> id.equals(p.getLong("id")));
            cards.removeIf(c -> id.equals(c.getLong("personId")));
            persons.add(person);
            if (saved instanceof JSONArray) {
                for (JSONObject card : ((JSONArray) saved).toList(JSONObject.class)) {
                    cards.add(card.set("personId", id));
                }
            }
        } else if (path.equals(brm + "/person/subsystem/page")) {
            String key = data.getStr("searchKey");
            JSONArray papers = data.getJSONArray("paperNumberList");
            JSONArray paperTypes = data.getJSONArray("paperTypeList");
            data.set("pageData", page(persons.stream().filter(p ->
                    (key == null || p.getStr("code", "").contains(key) || p.getStr("name", "").contains(key))
                            && (papers == null || papers.toList(String.class).contains(p.getStr("paperNumber")))
                            && (paperTypes == null || paperTypes.toList(Integer.class).contains(p.getInt("paperType")))), data));
        } else if (path.equals(brm + "/card/subsystem/page")) {
            JSONArray personIds = data.getJSONArray("personIdList");
            data.set("pageData", page(cards.stream().filter(c ->
                    personIds == null || personIds.toList(Long.class).contains(c.getLong("personId"))), data));
        } else if (path.startsWith(brm + "/person/subsystem/")) {
            String id = path.substring(path.lastIndexOf('/') + 1);
            // a person detail (the path ends in an id) of an id never saved is not found
            return persons.stream().filter(p -> id.equals(p.getStr("id"))).findFirst().orElse(id.matches("\\d+") ? null : data);
        } else if (path.equals("/evo-apigw/admin/API/SS/Record/QueryRecords")) {
            JSONObject query = data.getJSONObject("data");
            long start = query.getLong("startTime", 0L);
            long end = query.getLong("endTime", 0L);
            data.set("records", end <= start ? new JSONArray() : new JSONArray().set(record(query.getStr("channelId"),
                    start, end, query.getStr("recordSource"), query.getStr("channelId") + "_" + start)));
        } else if (path.equals("/evo-apigw/admin/API/SS/Record/GetAlarmRecords")) {
            long now = System.currentTimeMillis() / 1000;
            data.set("records", new JSONArray().set(record("1000001$1$0$0", now - 60, now, "3",
                    data.getJSONObject("data").getStr("alarmCode"))));
        } else if (path.startsWith("/evo-apigw/admin/API/SS/Playback/") || path.equals("/evo-apigw/admin/API/video/stream/record")) {
            JSONObject query = data.getJSONObject("data");
            String type = path.endsWith("/record") ? query.getStr("type", "hls") : "rtsp";
            String address = ("rtsp".equals(type) || "rtmp".equals(type) ? type : "http") + "://%s:9100/playback/"
                    + query.getStr("channelId") + "/" + data.getLong("id") + ("hls".equals(type) ? ".m3u8" : "flv".equals(type) ? ".flv" : "");
            data.set("url", String.format(address, "127.0.0.1") + "|" + String.format(address, "localhost"))
                    .set("token", UUID.randomUUID().toString());
        }
        return data;
    }

    private static JSONObject record(String channelId, long start, long end, String source, String name) {
        return new JSONObject().set("channelId", channelId).set("startTime", start).set("endTime", end)
                .set("recordSource", source).set("recordType", "1").set("streamType", "1").set("recordName", name)
                .set("ssId", "1").set("diskId", "1").set("streamId", "1");
    }

    private static JSONArray page(Stream<JSONObject> rows, JSONObject request) {
        int size = request.getInt("pageSize", 10);
        int skip = (request.getInt("pageNum", 1) - 1) * size;
        return new JSONArray(rows.skip(skip).limit(size).collect(Collectors.toList()));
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
