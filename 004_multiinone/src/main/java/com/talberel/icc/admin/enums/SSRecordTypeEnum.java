/*
 * Recording record types keyed by string codes "1" to "3"; callers read a code through getCode,
 * and there is no lookup from a code back to a constant.
 */
package com.talberel.icc.admin.enums;

/**
 * 录像记录类型
 */
public enum SSRecordTypeEnum {
    ALARM("1", "报警录像"),
    TIME("2", "定时录像"),
    REMOTE("3", "远程录像");

    private final String code;
    private final String desc;

    SSRecordTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }
}
