/*
 * Builds a POST that asks for a vehicle count, sending a plate number in the body when one is set;
 * the reply holds the count.
 */
package com.talberel.icc.ipms.model.v202208.car;

import com.talberel.hutool.http.Method;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import lombok.Getter;

/**
 * 查询车辆列表记数
 */
@Getter
public class CarListCountRequest extends AbstractIccRequest<CarListCountResponse> {
    //车牌号
    private String carNum;

    public CarListCountRequest() {
        super(IpmsConstant.url(IpmsConstant.CAR_LIST_COUNT), Method.POST);
    }

    public void setCarNum(String carNum) {
        this.putBodyParameter("carNum", carNum);
        this.carNum = carNum;
    }

    public Class<CarListCountResponse> getResponseClass() {
        return CarListCountResponse.class;
    }

    /**
     * No required fields: if setCarNum is never called, nothing is put under carNum.
     */
    @Override
    public void businessValid() {
    }
}
