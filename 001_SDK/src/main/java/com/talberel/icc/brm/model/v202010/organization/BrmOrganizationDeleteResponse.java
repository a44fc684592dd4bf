package com.talberel.icc.brm.model.v202010.organization;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 组织-删除
 */
public class BrmOrganizationDeleteResponse extends IccResponse {
}
