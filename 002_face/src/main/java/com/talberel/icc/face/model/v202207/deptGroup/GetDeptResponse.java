/*
 * Holds the department tree as a flat list of Dept entries. Each entry points to its parent
 * through parentId, so the tree shape has to be rebuilt from those links.
 */
package com.talberel.icc.face.model.v202207.deptGroup;

import com.talberel.icc.oauth.http.IccResponse;

import java.util.List;

/**
 * 部门树
 */
public class GetDeptResponse extends IccResponse {

    /**
     * Null until setData is called.
     */
    private List<Dept> data;

    public List<Dept> getData() {
        return data;
    }

    public void setData(List<Dept> data) {
        this.data = data;
    }

    public static class Dept {
        /**
         * The id that other entries' parentId values refer to.
         */
        private Long id;
        /**
         * 部门名称
         */
        private String name;
        /**
         * 上级部门id
         */
        private Long parentId;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Long getParentId() {
            return parentId;
        }

        public void setParentId(Long parentId) {
            this.parentId = parentId;
        }
    }

    @Override
    public String toString() {
        return "GetDeptResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
