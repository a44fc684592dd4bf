/*
 * Answer with one parking lot's space counts: data repeats the lot id and gives totalCarport and
 * remainCarport as Integer values.
 */
package com.talberel.icc.ipms.model.v202208.parkinglot;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

/**
 * 查询车场的车位及余位信息
 */
@Getter
@Setter
public class ParkinglotStatResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        //车场id
        private String parkingLotId;
        //车位总数
        private Integer totalCarport;
        //余位数
        private Integer remainCarport;
    }
}
