/*
 * Answer with passage records: data lists captures, each holding the plate, the capture time as a
 * String and the vehicle image's URL as a String.
 */
package com.talberel.icc.ipms.model.v202208.query;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 过车数据
 */
@Getter
@Setter
public class CarcaptureFindConditionsResponse extends IccResponse {
    private List<CarCapture> data;

    @Getter
    @Setter
    public static class CarCapture {
        //车牌号
        private String carNum;
        //识别时间
        private String captureTime;
        //车辆图片
        private String carImgUrl;
    }
}
