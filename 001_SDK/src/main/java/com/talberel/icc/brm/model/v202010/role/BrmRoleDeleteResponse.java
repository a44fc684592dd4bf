package com.talberel.icc.brm.model.v202010.role;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 角色-删除
 */
public class BrmRoleDeleteResponse extends IccResponse {
}
