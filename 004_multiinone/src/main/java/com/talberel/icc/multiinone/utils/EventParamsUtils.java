/*
 * Builds event subscription parameters. It copies receiver settings into a simple request, and it
 * assembles the JSON body with the name, the monitor URL and the event types for each category.
 */
package com.talberel.icc.multiinone.utils;

import com.talberel.hutool.json.JSONArray;
import com.talberel.hutool.json.JSONObject;
import com.talberel.icc.multiinone.event.domain.BaseEventSubcribeInfo;
import com.talberel.icc.multiinone.event.vo.SimpleEventSubcribeRequest;

import java.util.List;
import java.util.Map;

/**
 * 事件订阅参数构造
 */
public class EventParamsUtils {

    /**
     * 由接收方信息构造简易订阅请求，不带事件类型
     */
    public static SimpleEventSubcribeRequest buildSimpleEventSubcribeRequest(BaseEventSubcribeInfo info) {
        // typesConfigs is left null, so the returned request fails businessValid until the caller
        // sets the types.
        SimpleEventSubcribeRequest request = new SimpleEventSubcribeRequest();
        request.setOauthConfigBaseInfo(info.getOauthConfigBaseInfo());
        request.setReceiveIp(info.getReceiveIp());
        request.setReceivePort(info.getReceivePort());
        request.setUri(info.getUri());
        request.setHttps(info.isHttps());
        request.setName(info.getName());
        return request;
    }

    /**
     * 订阅内容：名称、接收地址，及每个事件大类的事件类型
     */
    public static JSONObject simpleSubscribeVo(String receiveIp, Integer receivePort, String uri, boolean https,
                                               String name, Map<String, List<String>> typesConfigs) {
        JSONArray events = new JSONArray();
        // Adds one events entry per map key, in the map's iteration order; a null map throws
        // NullPointerException.
        for (Map.Entry<String, List<String>> entry : typesConfigs.entrySet()) {
            events.add(new JSONObject().set("category", entry.getKey()).set("types", entry.getValue()));
        }
        String monitor = (https ? "https://" : "http://") + receiveIp + ":" + receivePort + (uri == null ? "" : uri);
        return new JSONObject().set("name", name).set("monitor", monitor).set("events", events);
    }
}
