/*
 * Holds a single department's details for BrmDeptQueryRequest inside Data: its id, its name and
 * the id of its parent department.
 */
package com.talberel.icc.brm.model.v202010.department;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

/**
 * 部门-查询详情
 */
@Getter
@Setter
public class BrmDeptQueryResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        /** 部门id */
        private Long id;
        /** 部门名称 */
        private String name;
        /** 上级部门id */
        private Long parentId;
    }
}
