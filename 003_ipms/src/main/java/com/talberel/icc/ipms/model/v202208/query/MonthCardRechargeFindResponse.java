/*
 * Answer with a monthly card's last recharge: the plate, the validity window as start and end time
 * strings, and the amount last paid as a BigDecimal.
 */
package com.talberel.icc.ipms.model.v202208.query;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * 月卡用户查询上次充值信息
 */
@Getter
@Setter
public class MonthCardRechargeFindResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        //车牌号
        private String carNum;
        //有效开始时间
        private String validStartTime;
        //有效结束时间
        private String validEndTime;
        //上次充值金额
        private BigDecimal money;
    }
}
