package com.talberel.icc.brm.model.v202010.department;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 部门-删除
 */
public class BrmDeptDeleteResponse extends IccResponse {
}
