/*
 * The reply to adding a device; its Data holds only the new device's Long id.
 */
package com.talberel.icc.ipms.model.v202208.device;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

/**
 * 添加设备
 */
@Getter
@Setter
public class DeviceAddResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        //设备id
        private Long id;
    }
}
