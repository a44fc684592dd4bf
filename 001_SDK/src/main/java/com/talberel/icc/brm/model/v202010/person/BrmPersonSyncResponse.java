/*
 * Holds one page of the full person sync. Data gives the page position and the total, and each
 * Person in pageData carries the eleven person fields.
 */
package com.talberel.icc.brm.model.v202010.person;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 人员-全量数据同步
 */
@Getter
@Setter
public class BrmPersonSyncResponse extends IccResponse {
    private Data data;

    /**
     * With totalRows 45 and pageSize 20, the persons span three pages of 20, 20 and 5 rows, so
     * reading them all takes three requests with successive pageNum values.
     */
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
        private List<Person> pageData;
    }

    @Getter
    @Setter
    public static class Person {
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
