/*
 * Holds one page of the device sync result. Data repeats pageNum and pageSize, gives totalRows for
 * the whole set, and lists that page's Device entries in pageData.
 */
package com.talberel.icc.brm.model.v202010.device;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 设备-全量数据同步
 */
@Getter
@Setter
public class BrmDeviceSyncResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        /** 页码 */
        private Integer pageNum;
        /** 每页条数 */
        private Integer pageSize;
        /** 总条数 */
        private Integer totalRows;
        /** 本页数据 */
        private List<Device> pageData;
    }

    /**
     * This Device has the same fields as BrmDevicePageResponse.Device but is a separate class, so
     * the two are not interchangeable in code.
     */
    @Getter
    @Setter
    public static class Device {
        /** 设备编码 */
        private String deviceCode;
        /** 设备名称 */
        private String deviceName;
        /** 所属组织编码 */
        private String orgCode;
    }
}
