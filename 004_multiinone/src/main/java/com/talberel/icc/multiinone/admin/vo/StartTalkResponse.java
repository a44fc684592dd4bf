/*
 * Response for starting a voice talk: IccResponse's own fields plus a free-form data map, returned
 * exactly as stored.
 */
package com.talberel.icc.multiinone.admin.vo;

import com.talberel.icc.oauth.http.IccResponse;

import java.util.Map;

/**
 * 语音对讲响应
 */
public class StartTalkResponse extends IccResponse {

    private Map<String, Object> data;

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }
}
