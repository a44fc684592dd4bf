package com.talberel.icc.ipms.model.v202208.alarm;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 删除预案
 */
public class AlarmPlanDeleteResponse extends IccResponse {
}
