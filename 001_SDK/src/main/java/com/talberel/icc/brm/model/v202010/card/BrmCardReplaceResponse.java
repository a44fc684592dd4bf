package com.talberel.icc.brm.model.v202010.card;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 卡片-更换
 */
public class BrmCardReplaceResponse extends IccResponse {
}
