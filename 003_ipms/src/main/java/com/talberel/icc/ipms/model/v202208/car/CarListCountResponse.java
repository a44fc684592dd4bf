/*
 * The reply to the count query; its Data holds a single Long count.
 */
package com.talberel.icc.ipms.model.v202208.car;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

/**
 * 查询车辆列表记数
 */
@Getter
@Setter
public class CarListCountResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        //车辆数
        private Long count;
    }
}
