/*
 * Enumerates alarm type codes, each a numeric string paired with a Chinese label. It offers two
 * scans over values(): getTypeList collects the codes in declaration order into a new list, and
 * isRight checks whether a string equals any code.
 */
package com.talberel.icc.face.enums;

import java.util.ArrayList;
import java.util.List;

public enum  AlarmTypeEnums {

    STRANGE_1001000("1001000","陌生人报警"),

    FACEQUERY_1001005("1001005","人像检测报警"),

    WHITELISTGROUP_1001001("1001001","白名单库报警"),

    BLACKLISTGROUP_1001002("1001002","黑名单库报警"),

    INTERGROUP_1001003("1001003","内部员工报警"),

    VISITORGROUP_1001004("1001004","访客报警"),

    PERSONSTRUCTURE_1001006("1001006","人体识别报警"),

    CARSTRUCTURE_1001007("1001007","机动车识别报警"),

    BIKETRUCTURE_1001008("1001008","非机动车识别报警");

    public String code;
    public String msg;
    AlarmTypeEnums(String type, String msg){
        this.code=type;
        this.msg=msg;
    }

    //获取所有合法的type值
    public static List<String> getTypeList() {
        List<String> list = new ArrayList<>();
        for (AlarmTypeEnums alarmType : AlarmTypeEnums.values()) {
            list.add(alarmType.code);
        }
        return list;
    }

    //传参代入，看看是否是合法的type值
    public static boolean isRight(String type){
        // Null is rejected first because the loop calls type.equals; matching is exact, so "
        // 1001000" with a leading space returns false.
        if(type == null){
            return false;
        }else {
            for (AlarmTypeEnums alarmType : AlarmTypeEnums.values()) {
                if (type.equals(alarmType.code)) {
                    return true;
                }
            }
            return false;
        }
    }

}
