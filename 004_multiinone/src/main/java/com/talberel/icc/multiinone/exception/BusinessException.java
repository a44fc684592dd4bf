/*
 * Unchecked exception that carries a result code and a message for the multiinone module.
 */
package com.talberel.icc.multiinone.exception;

import com.talberel.icc.multiinone.Constants;

/**
 * 多合一业务异常
 */
public class BusinessException extends RuntimeException {

    public String code;

    public String msg;

    public BusinessException(String msg) {
        // When only a message is given, the code defaults to SYSTEMERROR_CODE, "9999".
        this(Constants.SYSTEMERROR_CODE, msg);
    }

    public BusinessException(String code, String msg) {
        // Passing msg to super makes getMessage return the same text as getMsg.
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
