package com.talberel.icc.brm.model.v202010.card;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 卡片-回收
 */
public class BrmCardReturnResponse extends IccResponse {
}
