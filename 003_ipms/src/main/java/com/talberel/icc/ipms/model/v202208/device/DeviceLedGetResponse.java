/*
 * The reply to the LED query. data is a list rather than a single object, and each LedDevice
 * carries a type, a device code and a device name with Lombok accessors.
 */
package com.talberel.icc.ipms.model.v202208.device;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 获取led设备信息
 */
@Getter
@Setter
public class DeviceLedGetResponse extends IccResponse {
    private List<LedDevice> data;

    @Getter
    @Setter
    public static class LedDevice {
        //led类型
        private String type;
        //设备编码
        private String deviceCode;
        //设备名称
        private String deviceName;
    }
}
