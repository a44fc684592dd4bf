/*
 * Month variant of the in-and-out chart request. It reuses the shared query fields and checks of
 * InAndOutReportChartRequest and adds only the month endpoint and
 * InAndOutReportChartMonthResponse.
 */
package com.talberel.icc.passengerflow.model.v202207.report;

import com.talberel.hutool.http.Method;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;
import com.talberel.icc.passengerflow.constant.PassengerFlowConstant;

/**
 * 进出人数统计月报表
 */
public class InAndOutReportChartMonthRequest extends InAndOutReportChartRequest<InAndOutReportChartMonthResponse> {

    public InAndOutReportChartMonthRequest() throws ClientException {
        super(PassengerFlowConstant.url(PassengerFlowConstant.INANDOUT_REPORT_CHART_MONTH), Method.POST);
    }

    /**
     * Builds the URL from getPrefixUrl() plus url, unchanged, and sets the prefixed flag to TRUE.
     */
    public InAndOutReportChartMonthRequest(HttpConfigInfo httpConfigInfo, String url, Method method) throws ClientException {
        super(httpConfigInfo.getPrefixUrl() + url, method, Boolean.TRUE);
    }

    @Override
    public Class<InAndOutReportChartMonthResponse> getResponseClass() {
        return InAndOutReportChartMonthResponse.class;
    }
}
