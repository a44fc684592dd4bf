package com.talberel.icc.ipms.model.v202208.car;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 批量删除车辆
 */
public class CarDeleteBatchResponse extends IccResponse {
}
