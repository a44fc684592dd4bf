/*
 * Builds a POST request reporting that a vehicle's fee has been paid, carrying the plate, the
 * order number and the amount. Each setter registers its value under the same-named body key and
 * stores it in the field.
 */
package com.talberel.icc.ipms.model.v202208.payment;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.StringUtils;
import lombok.Getter;

import java.math.BigDecimal;

/**
 * 缴费成功通知
 */
@Getter
public class IntegrationKingdoPaymentSuccessRequest extends AbstractIccRequest<IntegrationKingdoPaymentSuccessResponse> {
    //车牌号
    private String carNum;
    //订单号
    private String orderNo;
    //缴费金额
    private BigDecimal money;

    public IntegrationKingdoPaymentSuccessRequest() {
        super(IpmsConstant.url(IpmsConstant.PAYMENT_SUCCESS), Method.POST);
    }

    public void setCarNum(String carNum) {
        this.putBodyParameter("carNum", carNum);
        this.carNum = carNum;
    }

    public void setOrderNo(String orderNo) {
        this.putBodyParameter("orderNo", orderNo);
        this.orderNo = orderNo;
    }

    /**
     * money is a BigDecimal, so an amount such as new BigDecimal("5") keeps exactly the value and
     * scale it was built with.
     */
    public void setMoney(BigDecimal money) {
        this.putBodyParameter("money", money);
        this.money = money;
    }

    public Class<IntegrationKingdoPaymentSuccessResponse> getResponseClass() {
        return IntegrationKingdoPaymentSuccessResponse.class;
    }

    @Override
    public void businessValid() {
        // Only carNum is checked; orderNo and money can be left unset and the request still passes
        // businessValid.
        if (StringUtils.isEmpty(carNum)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "carNum");
        }
    }
}
