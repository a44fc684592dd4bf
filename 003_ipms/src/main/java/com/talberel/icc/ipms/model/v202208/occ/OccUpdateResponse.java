package com.talberel.icc.ipms.model.v202208.occ;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 更新人员
 */
public class OccUpdateResponse extends IccResponse {
}
