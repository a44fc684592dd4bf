package com.talberel.icc.brm.model.v202010.card;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 卡片-批量添加
 */
public class BrmCardBatchAddResponse extends IccResponse {
}
