package com.talberel.icc.ipms.model.v202208.device;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 道闸控制
 */
public class BarrieraControlResponse extends IccResponse {
}
