/*
 * Holds one page of organizations for BrmOrganizationPageRequest: the echoed paging values,
 * totalRows, and the Organization entries in pageData.
 */
package com.talberel.icc.brm.model.v202010.organization;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 组织-分页查找
 */
@Getter
@Setter
public class BrmOrganizationPageResponse extends IccResponse {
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
        private List<Organization> pageData;
    }

    /**
     * Each entry carries both a numeric id and a string orgCode. It points to its parent by
     * parentCode, not by id.
     */
    @Getter
    @Setter
    public static class Organization {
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
