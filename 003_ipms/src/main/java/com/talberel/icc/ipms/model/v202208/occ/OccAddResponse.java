/*
 * Answer to adding an owner with cars; data.id is the new owner's Long id, which the later update,
 * find and delete calls take.
 */
package com.talberel.icc.ipms.model.v202208.occ;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

/**
 * 添加人车信息
 */
@Getter
@Setter
public class OccAddResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        //人员id
        private Long id;
    }
}
