/*
 * Person business event types, each a camelCase type string with a message; getBusinessTypes
 * gathers the type strings into a list of event types.
 */
package com.talberel.icc.event.enums;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 人员业务事件类型
 */
public enum PersonBusinessEnum {
    PERSON_ADD("personAdd", "人员新增"),
    PERSON_UPDATE("personUpdate", "人员更新"),
    PERSON_DELETE("personDelete", "人员删除");

    private final String type;
    private final String msg;

    PersonBusinessEnum(String type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    /**
     * 全部人员事件类型
     */
    public static Collection<String> getBusinessTypes() {
        List<String> types = new ArrayList<>();
        for (PersonBusinessEnum value : values()) {
            types.add(value.type);
        }
        return types;
    }
}
