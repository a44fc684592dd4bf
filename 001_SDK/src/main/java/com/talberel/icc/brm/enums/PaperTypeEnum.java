/*
 * Lists the paper types by numeric code. isRightType returns true only for a non-null Integer that
 * equals one of those codes, so null and unknown codes give false.
 */
package com.talberel.icc.brm.enums;

/**
 * 证件类型
 */
public enum PaperTypeEnum {
    /** 居民身份证 */
    ID_CARD(111),
    /** 护照 */
    PASSPORT(414),
    /** 其他证件 */
    OTHER(990);

    private final int type;

    PaperTypeEnum(int type) {
        this.type = type;
    }

    public static boolean isRightType(Integer type) {
        for (PaperTypeEnum paperType : values()) {
            if (type != null && paperType.type == type) {
                return true;
            }
        }
        return false;
    }
}
