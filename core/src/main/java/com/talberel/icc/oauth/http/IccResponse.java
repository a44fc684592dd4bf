/*
 * A plain bean for the fields that every platform answer carries. IccClient.doAction fills it from
 * the JSON text through JSONUtil.toBean, so each field is set by its setter.
 */
package com.talberel.icc.oauth.http;

/**
 * The fields every platform answer carries; "1000" is the success code.
 */
public class IccResponse {
    private String code;
    private String errMsg;
    private Object[] args;
    /**
     * Not derived from code. A Java boolean starts as false, so success stays false unless the
     * answer sets it, and InitVersionProcessor throws when it is false.
     */
    private boolean success;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public Object[] getArgs() {
        return args;
    }

    public void setArgs(Object[] args) {
        this.args = args;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
