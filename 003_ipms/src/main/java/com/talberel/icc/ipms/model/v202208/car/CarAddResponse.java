/*
 * The reply to adding a vehicle; its Data carries only the new vehicle's Long id.
 */
package com.talberel.icc.ipms.model.v202208.car;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

/**
 * 添加车辆
 */
@Getter
@Setter
public class CarAddResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        //车辆id
        private Long id;
    }
}
