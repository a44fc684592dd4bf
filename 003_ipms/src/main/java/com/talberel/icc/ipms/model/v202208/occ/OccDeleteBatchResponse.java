package com.talberel.icc.ipms.model.v202208.occ;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 删除人员
 */
public class OccDeleteBatchResponse extends IccResponse {
}
