/*
 * Answer listing the devices bound to a parking lot: each entry repeats the lot id beside the
 * device's code and name.
 */
package com.talberel.icc.ipms.model.v202208.parkinglot;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 查询场区绑定设备详情
 */
@Getter
@Setter
public class ParkinglotRelFindResponse extends IccResponse {
    private List<Device> data;

    @Getter
    @Setter
    public static class Device {
        //车场id
        private String parkingLotId;
        //设备编码
        private String deviceCode;
        //设备名称
        private String deviceName;
    }
}
