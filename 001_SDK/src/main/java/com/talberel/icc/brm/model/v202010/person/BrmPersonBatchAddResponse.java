package com.talberel.icc.brm.model.v202010.person;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 人员-批量添加
 */
public class BrmPersonBatchAddResponse extends IccResponse {
}
