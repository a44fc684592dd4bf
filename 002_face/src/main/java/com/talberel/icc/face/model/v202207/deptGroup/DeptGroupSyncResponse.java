/*
 * Holds the sync reply, whose Data repeats the department id and the face library id as two Long
 * values. data is null until setData is called.
 */
package com.talberel.icc.face.model.v202207.deptGroup;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 部门同步到人像库结果
 */
public class DeptGroupSyncResponse extends IccResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Both ids are boxed Long values, so either can be null when it is not set.
     */
    public static class Data {
        /**
         * 部门id
         */
        private Long deptId;
        /**
         * 人像库id
         */
        private Long groupId;

        public Long getDeptId() {
            return deptId;
        }

        public void setDeptId(Long deptId) {
            this.deptId = deptId;
        }

        public Long getGroupId() {
            return groupId;
        }

        public void setGroupId(Long groupId) {
            this.groupId = groupId;
        }
    }

    @Override
    public String toString() {
        return "DeptGroupSyncResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
