/*
 * Sends a CustomerLabelAllRequest to the CUSTOMER_LABEL_ALL gateway path. The request is
 * validated, given a resolved URL and executed by IccClient with the caller's OAuth configuration.
 * Failures are not thrown; each becomes a response with success set to false.
 */
package com.talberel.icc.passengerflow.model.v202207.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;
import com.talberel.icc.passengerflow.constant.PassengerFlowConstant;
import com.talberel.icc.passengerflow.model.v202207.label.CustomerLabelAllRequest;
import com.talberel.icc.passengerflow.model.v202207.label.CustomerLabelAllResponse;

public class CustomerLabelAllSDK {

    private static final Log logger = LogFactory.get();

    /**
     * On success it returns whatever doAction parses into the request's response class. On any
     * Exception it builds and returns a failure response instead.
     */
    public static  CustomerLabelAllResponse CustomerLabelAll(CustomerLabelAllRequest request){
        CustomerLabelAllResponse response =null;
        try {
            // Both checks run before any URL is built or any call is made, so an invalid request
            // goes straight to the catch blocks.
            request.valid();//校验必填
            request.businessValid();
            // This second request object only turns the HTTP config, path constant and method into
            // a full URL; it is never sent.
            CustomerLabelAllRequest clientRequest = new CustomerLabelAllRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo(), PassengerFlowConstant.CUSTOMER_LABEL_ALL, request.getMethod());
            // The caller's request is the object actually sent, so this call changes the caller's
            // instance.
            request.setUrl(clientRequest.getUrl());
            response = new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        }catch (BusinessException businessException){
            // Copies the code, message and args of the BusinessException into the response.
            logger.error("CustomerLabelAllSDK,CustomerLabelAll,errorMessage:{},errorArgs:{},errorCode:{}",businessException.getErrorMsg(),businessException.getArgs(),businessException.getCode());
            response= new CustomerLabelAllResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        }
        catch (Exception e){
            // Other exceptions, such as a null request, get the generic SYSTEME_RROR code and
            // message with no args.
            logger.error("获取自定义标签列表："+"{}",e,e.getMessage());
            response=new CustomerLabelAllResponse();
            response.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            response.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            response.setSuccess(false);
        }
        // Null only when doAction itself returned null, since every catch path assigns a response.
        return response;
    }

}
