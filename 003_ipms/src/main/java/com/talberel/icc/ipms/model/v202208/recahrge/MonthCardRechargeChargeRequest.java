/*
 * Builds a POST request that pays for a monthly card, sending the plate, the end of validity after
 * renewal and the amount. Each setter registers its value under the same-named body key and stores
 * it in the field.
 */
package com.talberel.icc.ipms.model.v202208.recahrge;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.StringUtils;
import lombok.Getter;

import java.math.BigDecimal;

/**
 * 月卡缴费
 */
@Getter
public class MonthCardRechargeChargeRequest extends AbstractIccRequest<MonthCardRechargeChargeResponse> {
    //车牌号
    private String carNum;
    //续费后有效结束时间
    private String validEndTime;
    //缴费金额
    private BigDecimal money;

    public MonthCardRechargeChargeRequest() {
        super(IpmsConstant.url(IpmsConstant.CARD_CHARGE), Method.POST);
    }

    public void setCarNum(String carNum) {
        this.putBodyParameter("carNum", carNum);
        this.carNum = carNum;
    }

    /**
     * A plain string such as 2025-01-01 00:00:00, passed on as given; nothing here parses it.
     */
    public void setValidEndTime(String validEndTime) {
        this.putBodyParameter("validEndTime", validEndTime);
        this.validEndTime = validEndTime;
    }

    public void setMoney(BigDecimal money) {
        this.putBodyParameter("money", money);
        this.money = money;
    }

    public Class<MonthCardRechargeChargeResponse> getResponseClass() {
        return MonthCardRechargeChargeResponse.class;
    }

    @Override
    public void businessValid() {
        // Only carNum is checked, so validEndTime and money may be unset when businessValid
        // passes.
        if (StringUtils.isEmpty(carNum)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "carNum");
        }
    }
}
