/*
 * Visitor record with name, phone and certificate number as plain strings; the accessors keep the
 * underscore names as they stand and apply no format or null checks.
 */
package com.talberel.icc.multiinone.visitor.domain;

/**
 * 随访访客
 */
public class VisitorInfo {

    private String v_name;//访客姓名
    private String v_phone;//访客手机号
    private String v_certificateNumber;//证件号码

    public String getV_name() {
        return v_name;
    }

    public void setV_name(String v_name) {
        this.v_name = v_name;
    }

    public String getV_phone() {
        return v_phone;
    }

    public void setV_phone(String v_phone) {
        this.v_phone = v_phone;
    }

    public String getV_certificateNumber() {
        return v_certificateNumber;
    }

    public void setV_certificateNumber(String v_certificateNumber) {
        this.v_certificateNumber = v_certificateNumber;
    }
}
