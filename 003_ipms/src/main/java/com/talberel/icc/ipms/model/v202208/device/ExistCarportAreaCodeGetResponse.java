/*
 * Answer to the existence check: data wraps the list of submitted carport area codes that the
 * platform reports as already existing.
 */
package com.talberel.icc.ipms.model.v202208.device;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 根据停车区域编码获取已经存在的停车区域编码
 */
@Getter
@Setter
public class ExistCarportAreaCodeGetResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        //已经存在的停车区域编码
        private List<String> carportAreaCodes;
    }
}
