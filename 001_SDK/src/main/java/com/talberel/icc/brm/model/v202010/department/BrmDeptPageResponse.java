/*
 * Holds one page of departments returned for BrmDeptPageRequest. Data echoes pageNum and pageSize,
 * adds totalRows, and lists that page's Department entries in pageData.
 */
package com.talberel.icc.brm.model.v202010.department;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 部门-分页查询
 */
@Getter
@Setter
public class BrmDeptPageResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        /** 页码 */
        private Integer pageNum;
        /** 每页条数 */
        private Integer pageSize;
        /** 总条数 */
        private Integer totalRows;
        /** 本页数据 */
        private List<Department> pageData;
    }

    /**
     * Each entry links to its parent through parentId, the same shape as
     * BrmDeptQueryResponse.Data.
     */
    @Getter
    @Setter
    public static class Department {
        /** 部门id */
        private Long id;
        /** 部门名称 */
        private String name;
        /** 上级部门id */
        private Long parentId;
    }
}
