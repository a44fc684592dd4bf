/*
 * Sends an InAndOutReportChartHourRequest to the INANDOUT_REPORT_CHART_HOUR gateway path and
 * returns the parsed reply. The request is validated, gets a URL resolved from that path and is
 * executed by IccClient with its own OAuth configuration. Errors do not propagate; each becomes a
 * response whose success flag is false.
 */
package com.talberel.icc.passengerflow.model.v202207.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;
import com.talberel.icc.passengerflow.constant.PassengerFlowConstant;
import com.talberel.icc.passengerflow.model.v202207.report.InAndOutReportChartHourRequest;
import com.talberel.icc.passengerflow.model.v202207.report.InAndOutReportChartHourResponse;

public class InAndOutReportChartHourSDK {

    private static final Log logger = LogFactory.get();

    /**
     * Returns either the server reply or a failure response; callers check success instead of
     * catching.
     */
    public static  InAndOutReportChartHourResponse InAndOutReportChartHour(InAndOutReportChartHourRequest request){
        InAndOutReportChartHourResponse response =null;
        try {
            // Both validations precede URL building and the remote call, so failing input is
            // rejected locally.
            request.valid();//校验必填
            request.businessValid();
            // Only its URL is used: the constructor combines the HTTP config, path constant and
            // method into it.
            InAndOutReportChartHourRequest clientRequest = new InAndOutReportChartHourRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo(), PassengerFlowConstant.INANDOUT_REPORT_CHART_HOUR, request.getMethod());
            // The caller's request receives the URL and is the object passed to doAction.
            request.setUrl(clientRequest.getUrl());
            response = new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        }catch (BusinessException businessException){
            // Keeps the business error's code, message and args in the returned response.
            logger.error("InAndOutReportChartHourSDK,InAndOutReportChartHour,errorMessage:{},errorArgs:{},errorCode:{}",businessException.getErrorMsg(),businessException.getArgs(),businessException.getCode());
            response= new InAndOutReportChartHourResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        }
        catch (Exception e){
            // Any other Exception, such as one from a null request, becomes the generic
            // SYSTEME_RROR code and message, without args.
            logger.error("进出人数统计时报表："+"{}",e,e.getMessage());
            response=new InAndOutReportChartHourResponse();
            response.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            response.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            response.setSuccess(false);
        }
        // Null only if doAction itself returned null; both catch paths always assign a response.
        return response;
    }

}
