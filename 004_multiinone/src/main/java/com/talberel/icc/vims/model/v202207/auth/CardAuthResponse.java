package com.talberel.icc.vims.model.v202207.auth;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 卡片下发
 */
public class CardAuthResponse extends IccResponse {
}
