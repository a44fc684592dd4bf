/*
 * Card business event types, each a camelCase type string with a message; getBusinessTypes gathers
 * the type strings into a list of event types.
 */
package com.talberel.icc.event.enums;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 卡片业务事件类型
 */
public enum CardBusinessEnum {
    CARD_ADD("cardAdd", "卡片新增"),
    CARD_UPDATE("cardUpdate", "卡片更新"),
    CARD_DELETE("cardDelete", "卡片删除");

    private final String type;
    private final String msg;

    CardBusinessEnum(String type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    /**
     * 全部卡片事件类型
     */
    public static Collection<String> getBusinessTypes() {
        List<String> types = new ArrayList<>();
        for (CardBusinessEnum value : values()) {
            types.add(value.type);
        }
        return types;
    }
}
