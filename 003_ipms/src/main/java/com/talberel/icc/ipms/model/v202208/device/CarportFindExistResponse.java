/*
 * The reply to the parking space check; its Data holds the checked carportCode and a Boolean exist
 * flag.
 */
package com.talberel.icc.ipms.model.v202208.device;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

/**
 * 判断车位编号是否已存在
 */
@Getter
@Setter
public class CarportFindExistResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        //车位编号
        private String carportCode;
        //是否已存在
        private Boolean exist;
    }
}
