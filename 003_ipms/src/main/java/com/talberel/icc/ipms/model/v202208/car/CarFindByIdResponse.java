/*
 * The reply to a vehicle lookup: Data holds the vehicle's id plus the owner, plate, colour and
 * type fields that CarAddRequest sends.
 */
package com.talberel.icc.ipms.model.v202208.car;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

/**
 * 根据ID查询车辆信息
 */
@Getter
@Setter
public class CarFindByIdResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        //车辆id
        private Long id;
        //车主id
        private Long ownerId;
        //车牌号
        private String carNum;
        //车牌颜色
        private String carNumColor;
        //车辆类型
        private String carType;
    }
}
