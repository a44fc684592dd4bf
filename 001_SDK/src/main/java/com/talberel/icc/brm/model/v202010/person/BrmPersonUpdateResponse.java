package com.talberel.icc.brm.model.v202010.person;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 人员-更新
 */
public class BrmPersonUpdateResponse extends IccResponse {
}
