/*
 * Answer listing parking lots: each entry gives a String id, the lot's name in parkingLot and its
 * code in parkingLotCode.
 */
package com.talberel.icc.ipms.model.v202208.parkinglot;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 查询车场列表
 */
@Getter
@Setter
public class ParkinglotQueryResponse extends IccResponse {
    private List<ParkingLot> data;

    @Getter
    @Setter
    public static class ParkingLot {
        //车场id
        private String id;
        //车场名称
        private String parkingLot;
        //车场编码
        private String parkingLotCode;
    }
}
