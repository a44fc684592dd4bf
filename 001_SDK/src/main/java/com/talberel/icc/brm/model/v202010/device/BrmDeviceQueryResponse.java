/*
 * Holds one device's details for BrmDeviceQueryRequest in Data: its code, its name, and the code
 * of the organization it belongs to.
 */
package com.talberel.icc.brm.model.v202010.device;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

/**
 * 设备-详情查询
 */
@Getter
@Setter
public class BrmDeviceQueryResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        /** 设备编码 */
        private String deviceCode;
        /** 设备名称 */
        private String deviceName;
        /** 所属组织编码 */
        private String orgCode;
    }
}
