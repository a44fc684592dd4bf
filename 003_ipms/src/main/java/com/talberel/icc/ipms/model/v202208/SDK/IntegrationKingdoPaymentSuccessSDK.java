/*
 * Sends a payment-success notification through IccClient and returns a response object instead of
 * throwing whenever an Exception occurs. The single method checks the request, rewrites its URL
 * against the configured prefix, then lets IccClient send it and build the typed response from
 * getResponseClass(). Failures are handled in two ways: a BusinessException keeps its own code,
 * message and args, while anything else becomes the shared system-error code and message.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.payment.IntegrationKingdoPaymentSuccessRequest;
import com.talberel.icc.ipms.model.v202208.payment.IntegrationKingdoPaymentSuccessResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

/**
 * 缴费成功通知
 *
 */
public class IntegrationKingdoPaymentSuccessSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 缴费成功通知
     *
     * @param integrationKingdoPaymentSuccessRequest (required)
     * @return IntegrationKingdoPaymentSuccessResponse
     */
    public IntegrationKingdoPaymentSuccessResponse IntegrationKingdoPaymentSuccess(IntegrationKingdoPaymentSuccessRequest integrationKingdoPaymentSuccessRequest) {
        IntegrationKingdoPaymentSuccessResponse integrationKingdoPaymentSuccessResponse = null;
        // Order matters: valid() and businessValid() run before the URL is touched, so a request
        // that fails them is never sent. The URL rewrite keeps everything from index 8 onward and
        // puts the configured prefix in front, e.g. a 30-character URL keeps its last 22
        // characters. A URL shorter than 8 characters throws StringIndexOutOfBoundsException,
        // which ends in the generic branch. Because setUrl overwrites the request, passing the
        // same request object in twice would cut eight more characters off the URL that already
        // has the prefix.
        try {
            //校验Request必填字段
            integrationKingdoPaymentSuccessRequest.valid();
            //校验业务逻辑
            integrationKingdoPaymentSuccessRequest.businessValid();
            //修改http请求url
            integrationKingdoPaymentSuccessRequest.setUrl(integrationKingdoPaymentSuccessRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + integrationKingdoPaymentSuccessRequest.getUrl().substring(8));
            //将泛型实例传入请求客户端发送请求
            integrationKingdoPaymentSuccessResponse = new IccClient(integrationKingdoPaymentSuccessRequest
                    .getOauthConfigBaseInfo())
                    .doAction(integrationKingdoPaymentSuccessRequest, integrationKingdoPaymentSuccessRequest
                            .getResponseClass());
        } catch (BusinessException businessException) {
            logger.error("IntegrationKingdoPaymentSuccessSDK,IntegrationKingdoPaymentSuccess,errorMessage:{}," +
                            "errorArgs:{}," +
                            "errorCode:{}",
                    businessException.getErrorMsg(),
                    businessException.getArgs(),
                    businessException.getCode());
            integrationKingdoPaymentSuccessResponse = new IntegrationKingdoPaymentSuccessResponse();
            integrationKingdoPaymentSuccessResponse.setCode(businessException.getCode());
            integrationKingdoPaymentSuccessResponse.setErrMsg(businessException.getErrorMsg());
            integrationKingdoPaymentSuccessResponse.setArgs(businessException.getArgs());
            integrationKingdoPaymentSuccessResponse.setSuccess(false);
        } catch (Exception e) {
            logger.error("缴费成功通知", e, e.getMessage());
            integrationKingdoPaymentSuccessResponse = new IntegrationKingdoPaymentSuccessResponse();
            integrationKingdoPaymentSuccessResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            integrationKingdoPaymentSuccessResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            integrationKingdoPaymentSuccessResponse.setSuccess(false);
        }
        return integrationKingdoPaymentSuccessResponse;
    }
}
