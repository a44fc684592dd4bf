/*
 * Playback record types held as string codes "1" and "2" with descriptions; only getCode exposes
 * them.
 */
package com.talberel.icc.admin.enums;

/**
 * 回放录像类型
 */
public enum RecordTypeEnum {
    COMMON("1", "普通录像"),
    OTHER("2", "其他录像");

    private final String code;
    private final String desc;

    RecordTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }
}
