/*
 * Record sources, each a numeric string code with a description; isRight checks a string against
 * the codes.
 */
package com.talberel.icc.admin.enums;

/**
 * 录像来源
 */
public enum RecordSourceEnum {
    DEVICE("2", "设备录像"),
    SERVICE("3", "中心录像");

    private final String code;
    private final String desc;

    RecordSourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Compares with equals on the stored code, so "2" gives true while "02", " 2" or null gives
     * false.
     */
    public static boolean isRight(String code) {
        for (RecordSourceEnum value : values()) {
            if (value.code.equals(code)) {
                return true;
            }
        }
        return false;
    }
}
