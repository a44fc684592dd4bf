/*
 * Sends a face distribution request and always returns a FaceAuthResponse instead of throwing. The
 * request validates itself first, then its URL is rebuilt from its own config and IccClient
 * performs the call. A BusinessException becomes a failed response that carries its code, message
 * and args. Any other exception becomes a failed response with the system error code and message.
 */
package com.talberel.icc.vims.model.v202207.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;
import com.talberel.icc.vims.model.v202207.auth.FaceAuthRequest;
import com.talberel.icc.vims.model.v202207.auth.FaceAuthResponse;

/**
 * 人脸下发-SDK
 */
public class FaceAuthSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 人脸下发
     *
     * @param request 人脸下发-请求参数
     * @return 人脸下发-响应参数
     */
    public FaceAuthResponse faceAuth(FaceAuthRequest request) {
        FaceAuthResponse response;
        try {
            request.valid();
            request.businessValid();
            // Replaces the first eight characters of the request URL with the prefix URL from the
            // request's own HTTP config, so the call goes to the host that config names.
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + request.getUrl().substring(8));
            response = new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        } catch (BusinessException be) {
            logger.error("人脸下发：{}", be, be.getMessage());
            response = new FaceAuthResponse();
            response.setCode(be.getCode());
            response.setErrMsg(be.getErrorMsg());
            response.setArgs(be.getArgs());
            response.setSuccess(false);
        } catch (Exception e) {
            // Covers failures outside BusinessException, such as a null request or config, which
            // come back as a generic system error rather than an exception.
            logger.error("人脸下发：{}", e, e.getMessage());
            response = new FaceAuthResponse();
            response.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            response.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            response.setSuccess(false);
        }
        return response;
    }
}
