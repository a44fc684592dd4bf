/*
 * Stream types keyed by codes "1" to "3"; the enum has no getter, only isRight to test a string
 * against its codes.
 */
package com.talberel.icc.admin.enums;

/**
 * 码流类型
 */
public enum StreamTypeEnum {
    MAIN("1", "主码流"),
    SUB("2", "辅码流1"),
    THIRD("3", "辅码流2");

    private final String code;
    private final String desc;

    StreamTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Loops over every constant; null or any string other than "1", "2" or "3" returns false.
     */
    public static boolean isRight(String code) {
        for (StreamTypeEnum value : values()) {
            if (value.code.equals(code)) {
                return true;
            }
        }
        return false;
    }
}
