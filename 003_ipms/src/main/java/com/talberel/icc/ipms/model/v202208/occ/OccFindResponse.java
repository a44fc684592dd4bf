/*
 * Answer to an owner detail lookup: data holds the owner's id, name, code, phone and department.
 * deptId is a String here, while id is a Long.
 */
package com.talberel.icc.ipms.model.v202208.occ;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

/**
 * 查询人员详情
 */
@Getter
@Setter
public class OccFindResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        //人员id
        private Long id;
        //人员姓名
        private String owner;
        //人员编码
        private String ownerCode;
        //联系电话
        private String ownerTel;
        //所属部门id
        private String deptId;
        //所属部门名称
        private String deptName;
    }
}
