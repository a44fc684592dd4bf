/*
 * General error codes; the single constant, SYSTEME_RROR, carries code 9999 with a fixed message,
 * read through the two getters.
 */
package com.talberel.icc.oauth.model.v202010.oSDK;

/**
 * 通用错误码
 */
public enum OauthParamConstant {
    SYSTEME_RROR("9999", "系统错误");

    private final String code;
    private final String errMsg;

    OauthParamConstant(String code, String errMsg) {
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
