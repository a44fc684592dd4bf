/*
 * Builds a GET request for the fee a vehicle owes, keyed by plate number. setCarNum registers the
 * plate under the body key carNum and stores it in the field that businessValid reads.
 */
package com.talberel.icc.ipms.model.v202208.payment;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.StringUtils;
import lombok.Getter;

/**
 * 查询车辆应缴费用
 */
@Getter
public class IntegrationKingdoPaymentInfoRequest extends AbstractIccRequest<IntegrationKingdoPaymentInfoResponse> {
    //车牌号
    private String carNum;

    public IntegrationKingdoPaymentInfoRequest() {
        super(IpmsConstant.url(IpmsConstant.PAYMENT_FIND), Method.GET);
    }

    public void setCarNum(String carNum) {
        this.putBodyParameter("carNum", carNum);
        this.carNum = carNum;
    }

    public Class<IntegrationKingdoPaymentInfoResponse> getResponseClass() {
        return IntegrationKingdoPaymentInfoResponse.class;
    }

    @Override
    public void businessValid() {
        // A plate that StringUtils.isEmpty judges empty stops the request with a not-empty error
        // whose argument is carNum.
        if (StringUtils.isEmpty(carNum)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "carNum");
        }
    }
}
