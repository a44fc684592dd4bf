/*
 * Hour variant of the in-and-out chart request. Query fields and validation come from
 * InAndOutReportChartRequest; only the hour endpoint constant and InAndOutReportChartHourResponse
 * are set here.
 */
package com.talberel.icc.passengerflow.model.v202207.report;

import com.talberel.hutool.http.Method;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;
import com.talberel.icc.passengerflow.constant.PassengerFlowConstant;

/**
 * 进出人数统计时报表
 */
public class InAndOutReportChartHourRequest extends InAndOutReportChartRequest<InAndOutReportChartHourResponse> {

    public InAndOutReportChartHourRequest() throws ClientException {
        super(PassengerFlowConstant.url(PassengerFlowConstant.INANDOUT_REPORT_CHART_HOUR), Method.POST);
    }

    /**
     * Concatenates the config's prefix with url, adding no separator, and passes TRUE as the
     * prefixed flag.
     */
    public InAndOutReportChartHourRequest(HttpConfigInfo httpConfigInfo, String url, Method method) throws ClientException {
        super(httpConfigInfo.getPrefixUrl() + url, method, Boolean.TRUE);
    }

    @Override
    public Class<InAndOutReportChartHourResponse> getResponseClass() {
        return InAndOutReportChartHourResponse.class;
    }
}
