/*
 * Holds the department tree. data is the top node, and each Data node nests its sub-departments in
 * children, so walking the tree means recursing through children.
 */
package com.talberel.icc.brm.model.v202010.department;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 部门-部门树
 */
@Getter
@Setter
public class BrmDeptTreeResponse extends IccResponse {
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
        /** 下级节点 */
        private List<Data> children;
    }
}
