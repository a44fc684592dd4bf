package com.talberel.icc.oauth.handle;

import com.talberel.hutool.http.Method;
import com.talberel.hutool.json.JSONObject;
import com.talberel.hutool.json.JSONUtil;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.GeneralRequest;
import com.talberel.icc.oauth.model.v202010.GeneralResponse;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;
import com.talberel.icc.oauth.profile.IccProfile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads the version of each platform system from BRM's version list, once per host. The versions
 * go into systemVersionMap keyed by host followed by the system name, and into
 * IccProfile.systemVersionMap keyed by the system name alone.
 */
public class InitVersionProcessor {
    public static final String VERSION_LIST = "/evo-apigw/evo-brm/system/version/list";

    public static Map<String, String> systemVersionMap = new ConcurrentHashMap<>();

    private static final Map<String, Boolean> LOADED_HOSTS = new ConcurrentHashMap<>();

    public static void initVersion(IccClient client, HttpConfigInfo httpConfigInfo) throws ClientException {
        String host = httpConfigInfo.getHost();
        // A host is marked loaded only after its list is stored, so a refused or failed call is
        // tried again by the next client.
        if (LOADED_HOSTS.containsKey(host)) {
            return;
        }
        GeneralResponse response = client.doAction(new GeneralRequest(httpConfigInfo, VERSION_LIST, Method.GET), GeneralResponse.class);
        if (!response.isSuccess()) {
            throw new ClientException("version list refused: " + response.getErrMsg());
        }
        JSONObject versions = JSONUtil.parseObj(response.getResult()).getJSONObject("data");
        for (String systemName : versions.keySet()) {
            systemVersionMap.put(host + systemName, versions.getStr(systemName));
            // Keyed by name alone, so when two hosts report different versions, the host loaded
            // last wins.
            IccProfile.systemVersionMap.put(systemName, versions.getStr(systemName));
        }
        LOADED_HOSTS.put(host, Boolean.TRUE);
    }
}
