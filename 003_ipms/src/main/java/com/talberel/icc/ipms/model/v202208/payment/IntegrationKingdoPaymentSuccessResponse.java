package com.talberel.icc.ipms.model.v202208.payment;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 缴费成功通知
 */
public class IntegrationKingdoPaymentSuccessResponse extends IccResponse {
}
