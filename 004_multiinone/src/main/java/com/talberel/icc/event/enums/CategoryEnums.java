/*
 * Event categories; the single constant holds the code "business" in public fields.
 */
package com.talberel.icc.event.enums;

/**
 * 事件大类
 */
public enum CategoryEnums {
    business("business", "业务事件");

    public String code;
    public String msg;

    CategoryEnums(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
