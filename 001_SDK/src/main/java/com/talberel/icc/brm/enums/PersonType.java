/*
 * Lists the person types by numeric code. validCode returns true only for a non-null Integer that
 * matches a type, so null and unknown codes give false.
 */
package com.talberel.icc.brm.enums;

/**
 * 人员类型
 */
public enum PersonType {
    /** 员工 */
    STAFF(1),
    /** 访客 */
    VISITOR(2);

    private final int code;

    PersonType(int code) {
        this.code = code;
    }

    public static boolean validCode(Integer code) {
        for (PersonType type : values()) {
            if (code != null && type.code == code) {
                return true;
            }
        }
        return false;
    }
}
