/*
 * Builds a GET request for a parking lot's total and remaining spaces. setParkingLotId registers
 * the id under the body key parkingLotId and stores it in the field. businessValid checks nothing,
 * so an unset id is not caught locally.
 */
package com.talberel.icc.ipms.model.v202208.parkinglot;

import com.talberel.hutool.http.Method;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import lombok.Getter;

/**
 * 查询车场的车位及余位信息
 */
@Getter
public class ParkinglotStatRequest extends AbstractIccRequest<ParkinglotStatResponse> {
    //车场id
    private String parkingLotId;

    public ParkinglotStatRequest() {
        super(IpmsConstant.url(IpmsConstant.PARKINGLOT_STAT), Method.GET);
    }

    public void setParkingLotId(String parkingLotId) {
        this.putBodyParameter("parkingLotId", parkingLotId);
        this.parkingLotId = parkingLotId;
    }

    public Class<ParkinglotStatResponse> getResponseClass() {
        return ParkinglotStatResponse.class;
    }

    @Override
    public void businessValid() {
    }
}
