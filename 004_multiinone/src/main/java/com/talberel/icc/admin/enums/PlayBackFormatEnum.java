/*
 * Playback stream formats, each with a lowercase code and an uppercase label; isRight tells
 * whether a given string matches one of the codes.
 */
package com.talberel.icc.admin.enums;

/**
 * 播放格式
 */
public enum PlayBackFormatEnum {
    HLS("hls", "HLS"),
    FLV("flv", "FLV"),
    RTMP("rtmp", "RTMP"),
    RTSP("rtsp", "RTSP");

    private final String code;
    private final String desc;

    PlayBackFormatEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact, case-sensitive match on the code: "flv" gives true, while "FLV" and null give false.
     */
    public static boolean isRight(String code) {
        for (PlayBackFormatEnum value : values()) {
            if (value.code.equals(code)) {
                return true;
            }
        }
        return false;
    }
}
