package com.talberel.icc.vims.model.v202207.auth;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 人脸下发
 */
public class FaceAuthResponse extends IccResponse {
}
