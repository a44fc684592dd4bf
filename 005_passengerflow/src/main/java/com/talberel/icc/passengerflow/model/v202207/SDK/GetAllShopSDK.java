/*
 * Sends a GetAllShopRequest to the GET_ALL_SHOP gateway path after checking it, and returns the
 * parsed reply. Any Exception on the way is turned into a GetAllShopResponse with success false,
 * so callers test the flag rather than catch.
 */
package com.talberel.icc.passengerflow.model.v202207.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;
import com.talberel.icc.passengerflow.constant.PassengerFlowConstant;
import com.talberel.icc.passengerflow.model.v202207.region.GetAllShopRequest;
import com.talberel.icc.passengerflow.model.v202207.region.GetAllShopResponse;

public class GetAllShopSDK {

    private static final Log logger = LogFactory.get();

    /**
     * Mutates the passed request by setting its URL before sending it through a new IccClient.
     */
    public static  GetAllShopResponse GetAllShop(GetAllShopRequest request){
        GetAllShopResponse response =null;
        try {
            // Validation precedes URL resolution and the call, so bad input never reaches
            // IccClient.
            request.valid();//校验必填
            request.businessValid();
            // Built only so the request type can compose the URL from config, path and method;
            // only its URL is used.
            GetAllShopRequest clientRequest = new GetAllShopRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo(), PassengerFlowConstant.GET_ALL_SHOP, request.getMethod());
            request.setUrl(clientRequest.getUrl());
            // A fresh client is created on every call from the request's own OAuth settings.
            response = new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        }catch (BusinessException businessException){
            // A business failure keeps its own code, message and args in the returned response.
            logger.error("GetAllShopSDK,GetAllShop,errorMessage:{},errorArgs:{},errorCode:{}",businessException.getErrorMsg(),businessException.getArgs(),businessException.getCode());
            response= new GetAllShopResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        }
        catch (Exception e){
            // Any other Exception, including a null request, maps to the fixed SYSTEME_RROR code
            // and message.
            logger.error("获取所有商铺："+"{}",e,e.getMessage());
            response=new GetAllShopResponse();
            response.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            response.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            response.setSuccess(false);
        }
        // Null only if doAction returned null; both failure paths assign a response.
        return response;
    }

}
