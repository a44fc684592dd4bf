/*
 * The reply to a linkage lookup is a single Data object holding the action's id, alarm type,
 * channel id and link type, all as strings.
 */
package com.talberel.icc.ipms.model.v202208.alarm;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

/**
 * 查询预案联动动作
 */
@Getter
@Setter
public class AlarmLinkGetResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        //联动动作id
        private String id;
        //报警类型
        private String alarmType;
        //报警通道编码
        private String channelId;
        //联动动作类型
        private String linkType;
    }
}
