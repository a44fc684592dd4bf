/*
 * Sends a GetCustomerImageRequest to the GET_CUSTOMER_IMAGE gateway path. The request is
 * validated, its URL is set from that path, and IccClient executes it with the request's OAuth
 * configuration. Exceptions never leave the method; they become a GetCustomerImageResponse whose
 * success flag is false.
 */
package com.talberel.icc.passengerflow.model.v202207.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;
import com.talberel.icc.passengerflow.constant.PassengerFlowConstant;
import com.talberel.icc.passengerflow.model.v202207.customer.GetCustomerImageRequest;
import com.talberel.icc.passengerflow.model.v202207.customer.GetCustomerImageResponse;

public class GetCustomerImageSDK {

    private static final Log logger = LogFactory.get();

    /**
     * Returns the parsed reply, or a failure response built in one of the two catch blocks.
     */
    public static  GetCustomerImageResponse GetCustomerImage(GetCustomerImageRequest request){
        GetCustomerImageResponse response =null;
        try {
            // The required-field check and the business check both run before any network work, so
            // failing either skips the call.
            request.valid();//校验必填
            request.businessValid();
            // A throwaway request used only to build the full URL from the HTTP config, the path
            // constant and the method.
            GetCustomerImageRequest clientRequest = new GetCustomerImageRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo(), PassengerFlowConstant.GET_CUSTOMER_IMAGE, request.getMethod());
            // Writes that URL onto the caller's own request, which is the one sent.
            request.setUrl(clientRequest.getUrl());
            response = new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        }catch (BusinessException businessException){
            // The BusinessException's code, message and args are carried into the response
            // unchanged.
            logger.error("GetCustomerImageSDK,GetCustomerImage,errorMessage:{},errorArgs:{},errorCode:{}",businessException.getErrorMsg(),businessException.getArgs(),businessException.getCode());
            response= new GetCustomerImageResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        }
        catch (Exception e){
            // Exceptions other than BusinessException, such as a null request, are reported with
            // the generic SYSTEME_RROR code and message, without args.
            logger.error("客户画像统计",e,e.getMessage());
            response=new GetCustomerImageResponse();
            response.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            response.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            response.setSuccess(false);
        }
        // Can be null only when doAction returns null.
        return response;
    }

}
