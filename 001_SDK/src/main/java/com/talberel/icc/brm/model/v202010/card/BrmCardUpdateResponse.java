package com.talberel.icc.brm.model.v202010.card;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 卡片-更新
 */
public class BrmCardUpdateResponse extends IccResponse {
}
