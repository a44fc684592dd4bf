package com.talberel.icc.ipms.model.v202208.recahrge;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 月卡缴费
 */
public class MonthCardRechargeChargeResponse extends IccResponse {
}
