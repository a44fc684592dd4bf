/*
 * Holds one organization's details for BrmOrganizationQueryRequest in Data: its id, code, name,
 * and its parent's code.
 */
package com.talberel.icc.brm.model.v202010.organization;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

/**
 * 组织-详情
 */
@Getter
@Setter
public class BrmOrganizationQueryResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        /** 组织id */
        private Long id;
        /** 组织编码 */
        private String orgCode;
        /** 组织名称 */
        private String orgName;
        /** 上级组织编码 */
        private String parentCode;
    }
}
