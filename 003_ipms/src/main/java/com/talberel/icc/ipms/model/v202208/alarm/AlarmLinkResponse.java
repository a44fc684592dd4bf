/*
 * The reply to saving a linkage action; its Data holds only the new action's string id.
 */
package com.talberel.icc.ipms.model.v202208.alarm;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

/**
 * 保存报警联动动作
 */
@Getter
@Setter
public class AlarmLinkResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        //联动动作id
        private String id;
    }
}
