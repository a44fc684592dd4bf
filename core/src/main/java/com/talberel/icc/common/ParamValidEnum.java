/*
 * Parameter-validation error codes: each constant pairs a code string, from 1001 to 1004, with a
 * fixed message, and both are final and read only through the two getters.
 */
package com.talberel.icc.common;

/**
 * 参数校验错误码
 */
public enum ParamValidEnum {
    PARAM_NOT_EMPTY_ERROR("1001", "参数不能为空"),
    PARAM_FORMAT_ERROR("1002", "参数格式错误"),
    PARAM_SCOP_ERROR("1003", "参数超出取值范围"),
    OAUTH_PARAM_NOT_EMPTY_ERROR("1004", "鉴权参数不能为空");

    private final String code;
    private final String errMsg;

    ParamValidEnum(String code, String errMsg) {
        this.code = code;
        this.errMsg = errMsg;
    }

    public String getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
