/*
 * Shared reply shape for all four chart periods. data is a list of ChartData rows, each a
 * reportTime label with enter and out counts. The period subclasses add nothing and exist so that
 * each request can name its own response class.
 */
package com.talberel.icc.passengerflow.model.v202207.report;

import com.talberel.icc.oauth.http.IccResponse;

import java.util.List;

/**
 * 进出人数统计报表结果（时、日、月、年报表共用）
 */
public class InAndOutReportChartResponse extends IccResponse {

    /**
     * The test reads element 0's reportTime and expects it to equal the reportTime sent, so each
     * reply must hold at least one row.
     */
    private List<ChartData> data;

    public List<ChartData> getData() {
        return data;
    }

    public void setData(List<ChartData> data) {
        this.data = data;
    }

    /**
     * enterNumber and outNumber are independent Integers; no net or total is computed here.
     */
    public static class ChartData {
        /**
         * 统计时间
         */
        private String reportTime;
        /**
         * 进入人数
         */
        private Integer enterNumber;
        /**
         * 离开人数
         */
        private Integer outNumber;

        public String getReportTime() {
            return reportTime;
        }

        public void setReportTime(String reportTime) {
            this.reportTime = reportTime;
        }

        public Integer getEnterNumber() {
            return enterNumber;
        }

        public void setEnterNumber(Integer enterNumber) {
            this.enterNumber = enterNumber;
        }

        public Integer getOutNumber() {
            return outNumber;
        }

        public void setOutNumber(Integer outNumber) {
            this.outNumber = outNumber;
        }
    }

    @Override
    public String toString() {
        // getSimpleName makes each subclass print its own name, as in
        // InAndOutReportChartDayResponse{data='[...]'}, without overriding this method.
        return getClass().getSimpleName() + "{" +
                "data='" + data + '\'' +
                '}';
    }
}
