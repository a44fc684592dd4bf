package com.talberel.icc.oauth.exception;

/**
 * A request that breaks a business rule; args name the offending fields.
 */
public class BusinessException extends RuntimeException {
    private final String code;
    private final String errorMsg;
    private final Object[] args;

    /**
     * Unchecked, so it passes through methods that declare only ClientException.
     */
    public BusinessException(String code, String errorMsg, Object... args) {
        // errorMsg is also the exception message, so getMessage and getErrorMsg return the same
        // text.
        super(errorMsg);
        this.code = code;
        this.errorMsg = errorMsg;
        this.args = args;
    }

    public String getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Object[] getArgs() {
        return args;
    }
}
