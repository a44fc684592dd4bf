/*
 * Sends an InAndOutReportChartYearRequest to the INANDOUT_REPORT_CHART_YEAR gateway path and
 * returns the parsed reply. The request is validated, receives the URL built for that path and is
 * executed by IccClient with its own OAuth settings. Any Exception becomes an
 * InAndOutReportChartYearResponse with success set to false, so nothing is thrown to the caller.
 */
package com.talberel.icc.passengerflow.model.v202207.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;
import com.talberel.icc.passengerflow.constant.PassengerFlowConstant;
import com.talberel.icc.passengerflow.model.v202207.report.InAndOutReportChartYearRequest;
import com.talberel.icc.passengerflow.model.v202207.report.InAndOutReportChartYearResponse;

public class InAndOutReportChartYearSDK {

    private static final Log logger = LogFactory.get();

    /**
     * Returns doAction's parsed result on success, or a failure response assembled in a catch
     * block.
     */
    public static  InAndOutReportChartYearResponse InAndOutReportChartYear(InAndOutReportChartYearRequest request){
        InAndOutReportChartYearResponse response =null;
        try {
            // These checks run before URL resolution, so an invalid request never triggers a
            // remote call.
            request.valid();//校验必填
            request.businessValid();
            // Constructed only to derive the full URL from the HTTP config, path constant and
            // method; it is never sent.
            InAndOutReportChartYearRequest clientRequest = new InAndOutReportChartYearRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo(), PassengerFlowConstant.INANDOUT_REPORT_CHART_YEAR, request.getMethod());
            // The resolved URL is stored on the caller's request, which is the object sent.
            request.setUrl(clientRequest.getUrl());
            response = new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        }catch (BusinessException businessException){
            // Copies the BusinessException's code, message and args into the failure response.
            logger.error("InAndOutReportChartYearSDK,InAndOutReportChartYear,errorMessage:{},errorArgs:{},errorCode:{}",businessException.getErrorMsg(),businessException.getArgs(),businessException.getCode());
            response= new InAndOutReportChartYearResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        }
        catch (Exception e){
            // Any non-business Exception, such as from a null request, uses the SYSTEME_RROR code
            // and message without args.
            logger.error("进出人数统计年报表："+"{}",e,e.getMessage());
            response=new InAndOutReportChartYearResponse();
            response.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            response.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            response.setSuccess(false);
        }
        // Null only if doAction returned null, since each failure path assigns a response.
        return response;
    }

}
