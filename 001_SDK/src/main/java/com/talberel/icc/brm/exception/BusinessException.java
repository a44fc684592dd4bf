package com.talberel.icc.brm.exception;

/**
 * BRM 业务异常：请求的 businessValid() 抛出，SDK 转为带 code、errMsg、args 的失败响应
 */
public class BusinessException extends com.talberel.icc.oauth.exception.BusinessException {

    /**
     * code, errorMsg and args go to the parent constructor. The SDK classes copy all three into
     * the failure response.
     */
    public BusinessException(String code, String errorMsg, Object... args) {
        super(code, errorMsg, args);
    }
}
