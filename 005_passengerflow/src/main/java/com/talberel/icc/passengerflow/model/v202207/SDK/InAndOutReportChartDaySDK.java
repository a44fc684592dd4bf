/*
 * Sends an InAndOutReportChartDayRequest to the INANDOUT_REPORT_CHART_DAY gateway path. Validation
 * runs first, then the URL is resolved onto the caller's request, which IccClient sends with that
 * request's OAuth configuration. Any Exception ends as an InAndOutReportChartDayResponse with
 * success false instead of propagating.
 */
package com.talberel.icc.passengerflow.model.v202207.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;
import com.talberel.icc.passengerflow.constant.PassengerFlowConstant;
import com.talberel.icc.passengerflow.model.v202207.report.InAndOutReportChartDayRequest;
import com.talberel.icc.passengerflow.model.v202207.report.InAndOutReportChartDayResponse;

public class InAndOutReportChartDaySDK {

    private static final Log logger = LogFactory.get();

    /**
     * On success, returns doAction's result parsed into the request's response class. On failure,
     * returns a built error response.
     */
    public static  InAndOutReportChartDayResponse InAndOutReportChartDay(InAndOutReportChartDayRequest request){
        InAndOutReportChartDayResponse response =null;
        try {
            // Running these checks first means an invalid request never reaches URL resolution or
            // the network.
            request.valid();//校验必填
            request.businessValid();
            // Used solely for its constructor's URL composition from config, path constant and
            // method.
            InAndOutReportChartDayRequest clientRequest = new InAndOutReportChartDayRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo(), PassengerFlowConstant.INANDOUT_REPORT_CHART_DAY, request.getMethod());
            // Sets the resolved URL on the request that will actually be sent, so the caller's
            // instance is modified.
            request.setUrl(clientRequest.getUrl());
            response = new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        }catch (BusinessException businessException){
            // The BusinessException's code, message and args are copied into the failure response.
            logger.error("InAndOutReportChartDaySDK,InAndOutReportChartDay,errorMessage:{},errorArgs:{},errorCode:{}",businessException.getErrorMsg(),businessException.getArgs(),businessException.getCode());
            response= new InAndOutReportChartDayResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        }
        catch (Exception e){
            // Exceptions outside BusinessException, including a null request, use the fixed
            // SYSTEME_RROR code and message, with no args.
            logger.error("进出人数统计日报表："+"{}",e,e.getMessage());
            response=new InAndOutReportChartDayResponse();
            response.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            response.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            response.setSuccess(false);
        }
        // Null only when doAction returns null.
        return response;
    }

}
