/*
 * Answer with charge records: data lists entries holding the plate, the charge time as a String
 * and the amount as a BigDecimal.
 */
package com.talberel.icc.ipms.model.v202208.query;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

/**
 * 收费信息
 */
@Getter
@Setter
public class ConsumeRecordListResponse extends IccResponse {
    private List<ConsumeRecord> data;

    @Getter
    @Setter
    public static class ConsumeRecord {
        //车牌号
        private String carNum;
        //收费时间
        private String consumeTime;
        //金额
        private BigDecimal money;
    }
}
