package com.talberel.icc.oauth.profile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * URL_SCHEME is what the request constants put before a path; the SDKs cut these 8 characters off
 * again before putting the configured prefix in front. systemVersionMap holds each system's
 * version by system name, filled by InitVersionProcessor.
 */
public class IccProfile {
    public static final String URL_SCHEME = "https://";

    /**
     * Each load writes by system name, overwriting what another host stored before.
     */
    public static Map<String, String> systemVersionMap = new ConcurrentHashMap<>();
}
