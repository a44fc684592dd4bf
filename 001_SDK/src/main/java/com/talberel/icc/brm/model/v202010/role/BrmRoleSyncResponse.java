/*
 * Holds one page of the full role sync, laid out like BrmRolePageResponse but with its own nested
 * Data and Role classes.
 */
package com.talberel.icc.brm.model.v202010.role;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 角色-全量信息同步
 */
@Getter
@Setter
public class BrmRoleSyncResponse extends IccResponse {
    private Data data;

    /**
     * When totalRows is 45 and pageSize is 20, the third page holds only 5 rows and is the last.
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
        private List<Role> pageData;
    }

    @Getter
    @Setter
    public static class Role {
        /** 角色id */
        private Long id;
        /** 角色名称 */
        private String name;
    }
}
