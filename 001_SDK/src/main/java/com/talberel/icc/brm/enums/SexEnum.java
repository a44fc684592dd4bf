package com.talberel.icc.brm.enums;

/**
 * 性别
 */
public enum SexEnum {
    /** 未知 */
    UNKNOWN(0),
    /** 男 */
    MALE(1),
    /** 女 */
    FEMALE(2);

    private final int value;

    SexEnum(int value) {
        this.value = value;
    }

    /**
     * The sex with this value, or null when there is none.
     */
    public static SexEnum forValue(Integer value) {
        // The null test stops the int comparison from unboxing null, so a null value returns null.
        for (SexEnum sex : values()) {
            if (value != null && sex.value == value) {
                return sex;
            }
        }
        return null;
    }
}
