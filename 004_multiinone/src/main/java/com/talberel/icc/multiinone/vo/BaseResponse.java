/*
 * Common result fields for multiinone responses: a code, an error message and a success flag,
 * which is false until set. Subclasses add their own payload.
 */
package com.talberel.icc.multiinone.vo;

/**
 * 多合一响应基类
 */
public class BaseResponse {

    private String code;

    private String errMsg;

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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
