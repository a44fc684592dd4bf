/*
 * Lists the three ways a person lookup can be keyed, each pairing a code "1" to "3" with a
 * description.
 */
package com.talberel.icc.multiinone.brm.enums;

public enum QueryPersonTypeEnums {

    QueryById("1", "根据主键id查询"),
    QueryByCode("2", "根据人员编码查询"),
    QueryByPaperNumber("3", "根据证件号查询");

    public String type;
    public String msg;

    QueryPersonTypeEnums(String type, String msg) {
        this.type = type;
        this.msg = msg;
    }
}
