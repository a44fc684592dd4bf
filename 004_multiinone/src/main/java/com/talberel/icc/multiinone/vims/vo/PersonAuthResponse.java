/*
 * Person authorization result whose constructor sets the code, the message and the success flag in
 * one call.
 */
package com.talberel.icc.multiinone.vims.vo;

import com.talberel.icc.multiinone.vo.BaseResponse;

/**
 * Vims人员授权响应
 */
public class PersonAuthResponse extends BaseResponse {

    public PersonAuthResponse(String code, String errMsg, boolean success) {
        setCode(code);
        setErrMsg(errMsg);
        setSuccess(success);
    }
}
