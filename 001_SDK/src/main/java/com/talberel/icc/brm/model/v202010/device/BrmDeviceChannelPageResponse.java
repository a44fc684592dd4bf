/*
 * Holds one page of device channels for BrmDeviceChannelPageRequest: the echoed paging values,
 * totalRows, and the Channel entries in pageData.
 */
package com.talberel.icc.brm.model.v202010.device;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 设备-设备通道分页查询
 */
@Getter
@Setter
public class BrmDeviceChannelPageResponse extends IccResponse {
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
        private List<Channel> pageData;
    }

    /**
     * A channel names its device only by deviceCode, not by a nested device object.
     */
    @Getter
    @Setter
    public static class Channel {
        /** 通道编码 */
        private String channelCode;
        /** 通道名称 */
        private String channelName;
        /** 所属设备编码 */
        private String deviceCode;
    }
}
