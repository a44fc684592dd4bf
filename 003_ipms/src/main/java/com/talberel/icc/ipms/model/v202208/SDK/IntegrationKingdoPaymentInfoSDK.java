/*
 * Queries the fee a vehicle owes by sending an IntegrationKingdoPaymentInfoRequest through
 * IccClient and returning an IntegrationKingdoPaymentInfoResponse. The request is validated, and
 * its URL is rebuilt from the configured prefix after the first eight characters of the stored URL
 * are dropped. A client created from the request's configuration then performs the call. A
 * BusinessException becomes a failed response with its code, message and args, and any other
 * exception becomes the system-error code and message.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.payment.IntegrationKingdoPaymentInfoRequest;
import com.talberel.icc.ipms.model.v202208.payment.IntegrationKingdoPaymentInfoResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class IntegrationKingdoPaymentInfoSDK
{
    private static final Log logger = LogFactory.get();

    /**
     * 查询车辆应缴费用
     *
     * @param integrationKingdoPaymentInfoRequest 查询车辆应缴费用请求参数实体
     * @return 查询车辆应缴费用返回结果
     */
    public IntegrationKingdoPaymentInfoResponse IntegrationKingdoPaymentInfo(IntegrationKingdoPaymentInfoRequest integrationKingdoPaymentInfoRequest)
    {
        // Starts null; after the try and catches it holds the client's result or a newly built
        // failure response.
        IntegrationKingdoPaymentInfoResponse integrationKingdoPaymentInfoResponse = null;
        try
        {
            integrationKingdoPaymentInfoRequest.valid();
            integrationKingdoPaymentInfoRequest.businessValid();
            integrationKingdoPaymentInfoRequest.setUrl(integrationKingdoPaymentInfoRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl()+integrationKingdoPaymentInfoRequest.getUrl().substring(8));

            IccClient client = new IccClient(integrationKingdoPaymentInfoRequest.getOauthConfigBaseInfo());
            // The reply is mapped to the class the request names through getResponseClass.
            integrationKingdoPaymentInfoResponse = client.doAction(integrationKingdoPaymentInfoRequest, integrationKingdoPaymentInfoRequest.getResponseClass());

        }catch (BusinessException businessException){
            logger.error("IntegrationKingdoPaymentInfoSDK,IntegrationKingdoPaymentInfo,errorMessage:{},errorArgs:{},errorCode:{}",businessException.getErrorMsg(),businessException.getArgs(),businessException.getCode());

            integrationKingdoPaymentInfoResponse = new IntegrationKingdoPaymentInfoResponse();
            integrationKingdoPaymentInfoResponse.setCode(businessException.getCode());
            integrationKingdoPaymentInfoResponse.setErrMsg(businessException.getErrorMsg());
            integrationKingdoPaymentInfoResponse.setArgs(businessException.getArgs());
            // Setting success to false lets callers tell this built response from a successful one
            // without inspecting the code.
            integrationKingdoPaymentInfoResponse.setSuccess(false);
        }
        catch (Exception e)
        {
            logger.error("查询车辆应缴费用：{}",e,e.getMessage());
            integrationKingdoPaymentInfoResponse = new IntegrationKingdoPaymentInfoResponse();
            integrationKingdoPaymentInfoResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            integrationKingdoPaymentInfoResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            integrationKingdoPaymentInfoResponse.setSuccess(false);
        }

        return integrationKingdoPaymentInfoResponse;
    }

}
