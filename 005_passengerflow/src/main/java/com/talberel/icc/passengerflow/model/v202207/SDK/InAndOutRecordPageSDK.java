/*
 * Sends an InAndOutRecordPageRequest to the INANDOUT_RECORD_PAGE gateway path and returns the
 * parsed page. The request is validated, gets its URL from that path and is executed by IccClient
 * with the request's OAuth configuration. Failures come back as a response with success false
 * rather than as an exception.
 */
package com.talberel.icc.passengerflow.model.v202207.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;
import com.talberel.icc.passengerflow.constant.PassengerFlowConstant;
import com.talberel.icc.passengerflow.model.v202207.person.InAndOutRecordPageRequest;
import com.talberel.icc.passengerflow.model.v202207.person.InAndOutRecordPageResponse;

public class InAndOutRecordPageSDK {

    private static final Log logger = LogFactory.get();

    /**
     * The caller's request is changed, since its URL is overwritten before sending.
     */
    public static  InAndOutRecordPageResponse InAndOutRecordPage(InAndOutRecordPageRequest request){
        InAndOutRecordPageResponse response =null;
        try {
            // Validation comes first, so a request that fails it causes no URL building and no
            // remote call.
            request.valid();//校验必填
            request.businessValid();
            // This copy exists only to compute the URL from the HTTP config, path and method; it
            // is not sent.
            InAndOutRecordPageRequest clientRequest = new InAndOutRecordPageRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo(), PassengerFlowConstant.INANDOUT_RECORD_PAGE, request.getMethod());
            request.setUrl(clientRequest.getUrl());
            // Each call builds a new IccClient from the request's OAuth configuration.
            response = new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        }catch (BusinessException businessException){
            // Business failures keep their code, message and args so the caller can see why.
            logger.error("InAndOutRecordPageSDK,InAndOutRecordPage,errorMessage:{},errorArgs:{},errorCode:{}",businessException.getErrorMsg(),businessException.getArgs(),businessException.getCode());
            response= new InAndOutRecordPageResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        }
        catch (Exception e){
            // Any other Exception, for example a NullPointerException from a null request, maps to
            // SYSTEME_RROR's code and message.
            logger.error("过人记录："+"{}",e,e.getMessage());
            response=new InAndOutRecordPageResponse();
            response.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            response.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            response.setSuccess(false);
        }
        // Null only if doAction returned null; every catch path sets a response.
        return response;
    }

}
