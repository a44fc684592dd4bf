/*
 * Holds the reply to BrmDeptGenIdRequest. The generated id sits in the nested Data object and is
 * reached through getData().getId().
 */
package com.talberel.icc.brm.model.v202010.department;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

/**
 * 部门-生成id
 */
@Getter
@Setter
public class BrmDeptGenIdResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        /** 新部门id */
        private Long id;
    }
}
