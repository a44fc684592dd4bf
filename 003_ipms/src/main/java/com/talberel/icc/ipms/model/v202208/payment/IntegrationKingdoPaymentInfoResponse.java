/*
 * Answer with the fee owed: data echoes the plate and gives the amount as a BigDecimal, so a
 * decimal amount such as 12.50 is held exactly.
 */
package com.talberel.icc.ipms.model.v202208.payment;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * 查询车辆应缴费用
 */
@Getter
@Setter
public class IntegrationKingdoPaymentInfoResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        //车牌号
        private String carNum;
        //应缴费用
        private BigDecimal money;
    }
}
