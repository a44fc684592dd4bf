package com.talberel.icc.brm.model.v202010.department;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 部门-批量添加
 */
public class BrmDeptBatchAddResponse extends IccResponse {
}
