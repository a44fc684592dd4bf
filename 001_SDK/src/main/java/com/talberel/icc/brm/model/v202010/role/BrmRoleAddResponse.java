/*
 * Holds the reply to a role creation: data carries the id the server gave the role, together with
 * its name.
 */
package com.talberel.icc.brm.model.v202010.role;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

/**
 * 角色-新增
 */
@Getter
@Setter
public class BrmRoleAddResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        /** 角色id */
        private Long id;
        /** 角色名称 */
        private String name;
    }
}
