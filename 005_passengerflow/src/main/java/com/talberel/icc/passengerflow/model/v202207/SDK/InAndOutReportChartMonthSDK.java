/*
 * Sends an InAndOutReportChartMonthRequest to the INANDOUT_REPORT_CHART_MONTH gateway path. The
 * request is checked, given its full URL and executed by a new IccClient built from its OAuth
 * configuration. Exceptions are caught and returned as an InAndOutReportChartMonthResponse with
 * success false.
 */
package com.talberel.icc.passengerflow.model.v202207.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;
import com.talberel.icc.passengerflow.constant.PassengerFlowConstant;
import com.talberel.icc.passengerflow.model.v202207.report.InAndOutReportChartMonthRequest;
import com.talberel.icc.passengerflow.model.v202207.report.InAndOutReportChartMonthResponse;

public class InAndOutReportChartMonthSDK {

    private static final Log logger = LogFactory.get();

    /**
     * Modifies the given request by setting its URL, then returns the parsed reply or a failure
     * response.
     */
    public static  InAndOutReportChartMonthResponse InAndOutReportChartMonth(InAndOutReportChartMonthRequest request){
        InAndOutReportChartMonthResponse response =null;
        try {
            // Validation happens before anything else, so invalid input fails without a network
            // call.
            request.valid();//校验必填
            request.businessValid();
            // A temporary request whose constructor composes the URL from config, path and method;
            // it is discarded after its URL is read.
            InAndOutReportChartMonthRequest clientRequest = new InAndOutReportChartMonthRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo(), PassengerFlowConstant.INANDOUT_REPORT_CHART_MONTH, request.getMethod());
            request.setUrl(clientRequest.getUrl());
            // The client is created per call from the request's OAuth configuration.
            response = new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        }catch (BusinessException businessException){
            // A business failure passes its code, message and args through to the caller's
            // response.
            logger.error("InAndOutReportChartMonthSDK,InAndOutReportChartMonth,errorMessage:{},errorArgs:{},errorCode:{}",businessException.getErrorMsg(),businessException.getArgs(),businessException.getCode());
            response= new InAndOutReportChartMonthResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        }
        catch (Exception e){
            // Other exceptions, including a null request, map to the fixed SYSTEME_RROR code and
            // message.
            logger.error("进出人数统计月报表："+"{}",e,e.getMessage());
            response=new InAndOutReportChartMonthResponse();
            response.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            response.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            response.setSuccess(false);
        }
        // Null only in the case where doAction returned null.
        return response;
    }

}
