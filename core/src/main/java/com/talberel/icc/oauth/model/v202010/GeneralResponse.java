package com.talberel.icc.oauth.model.v202010;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * The answer to a GeneralRequest; result holds its raw JSON text.
 */
public class GeneralResponse extends IccResponse {
    /**
     * Set by IccClient.doAction from the same text that code, errMsg and success were parsed from.
     */
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
