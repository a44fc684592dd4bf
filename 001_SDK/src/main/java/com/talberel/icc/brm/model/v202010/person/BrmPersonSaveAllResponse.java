/*
 * Holds the person returned after a save-all call, with the same eleven person fields as the
 * request but without service, biosignatures or cards.
 */
package com.talberel.icc.brm.model.v202010.person;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

/**
 * 人员-保存
 */
@Getter
@Setter
public class BrmPersonSaveAllResponse extends IccResponse {
    private Data data;

    /**
     * Lombok generates the getters and setters, so values are read as getData().getId() and
     * similar.
     */
    @Getter
    @Setter
    public static class Data {
        /** 人员id */
        private Long id;
        /** 人员编码 */
        private String code;
        /** 人员姓名 */
        private String name;
        /** 证件类型 */
        private Integer paperType;
        /** 证件号码 */
        private String paperNumber;
        /** 证件地址 */
        private String paperAddress;
        /** 部门id */
        private Long departmentId;
        /** 人员类型 */
        private Integer personType;
        /** 性别 */
        private Integer sex;
        /** 电话 */
        private String phone;
        /** 电子邮箱 */
        private String email;
    }
}
