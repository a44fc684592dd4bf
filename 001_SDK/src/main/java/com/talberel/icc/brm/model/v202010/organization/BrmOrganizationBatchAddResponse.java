package com.talberel.icc.brm.model.v202010.organization;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 组织-批量增加
 */
public class BrmOrganizationBatchAddResponse extends IccResponse {
}
