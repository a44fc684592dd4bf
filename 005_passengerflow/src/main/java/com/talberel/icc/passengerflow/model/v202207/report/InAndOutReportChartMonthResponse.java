package com.talberel.icc.passengerflow.model.v202207.report;

/**
 * 进出人数统计月报表结果
 */
public class InAndOutReportChartMonthResponse extends InAndOutReportChartResponse {
}
