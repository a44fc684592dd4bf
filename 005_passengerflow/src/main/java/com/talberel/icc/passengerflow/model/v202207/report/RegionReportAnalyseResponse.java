/*
 * Holds the reply to the region report analysis call. Its Data object carries whole-period enter
 * and leave totals and averages, the busiest day for entering and for leaving, and a list of
 * per-period rows. Every row and both busiest-day entries use one shape, RetentionNumber, which
 * also echoes query values (report type, model, times, region) and paging fields. Data is an inner
 * class of the response, and RetentionNumber is an inner class of Data, so each level can only be
 * created through an instance of the level above. The classes only store values; nothing here
 * computes or checks them.
 */
package com.talberel.icc.passengerflow.model.v202207.report;

import com.talberel.icc.oauth.http.IccResponse;

import java.util.List;

/**
 * Adds only the data field and a toString on top of IccResponse.
 */
public class RegionReportAnalyseResponse extends IccResponse {

    /**
     * Data is a non-static inner class. Each instance needs an enclosing response object.
     */
    public class Data {
        /**
         * Also non-static, so code outside Data creates a row with data.new RetentionNumber(),
         * where data is an existing Data. Each row keeps a hidden reference to that Data.
         */
        public class RetentionNumber {

            /**
             * 进入人数
             */
            private Integer averageEnterNum;

            /**
             * Every count in this class is a boxed Integer that stays null until set. Writing int
             * n = row.getAverageEnterNum() then throws a NullPointerException.
             */
            public Integer getAverageEnterNum() {
                return averageEnterNum;
            }

            public void setAverageEnterNum(Integer averageEnterNum) {
                this.averageEnterNum = averageEnterNum;
            }

            /**
             * 进入人数同比去年
             */
            private Integer averageEnterYearCompare;

            /**
             * Year-over-year comparisons of the averages are Integer, while enterYearEarlier and
             * outYearEarlier further down are Double. Code that handles both kinds must read them
             * as different types.
             */
            public Integer getAverageEnterYearCompare() {
                return averageEnterYearCompare;
            }

            public void setAverageEnterYearCompare(Integer averageEnterYearCompare) {
                this.averageEnterYearCompare = averageEnterYearCompare;
            }

            /**
             * 离开人数
             */
            private Integer averageOutNum;

            public Integer getAverageOutNum() {
                return averageOutNum;
            }

            public void setAverageOutNum(Integer averageOutNum) {
                this.averageOutNum = averageOutNum;
            }

            /**
             * 离开人数同比去年
             */
            private Integer averageOutYearCompare;

            public Integer getAverageOutYearCompare() {
                return averageOutYearCompare;
            }

            public void setAverageOutYearCompare(Integer averageOutYearCompare) {
                this.averageOutYearCompare = averageOutYearCompare;
            }

            /**
             * 创建时间
             */
            private String createTime;

            /**
             * createTime is kept as a String and nothing here parses it, so any date handling is
             * left to the caller.
             */
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * day
             */
            private Integer day;

            /**
             * day and month are independent Integers, and nothing here checks that they agree with
             * createTime or with each other.
             */
            public Integer getDay() {
                return day;
            }

            public void setDay(Integer day) {
                this.day = day;
            }

            /**
             * 环比
             */
            private Integer enterChainComparison;

            /**
             * The enter and out chain comparisons are both Integer, so they hold whole numbers
             * only, unlike the Double year-earlier values.
             */
            public Integer getEnterChainComparison() {
                return enterChainComparison;
            }

            public void setEnterChainComparison(Integer enterChainComparison) {
                this.enterChainComparison = enterChainComparison;
            }

            /**
             * 当前天、月或者年总的人数
             */
            private Integer enterNumber;

            /**
             * enterNumber and enterNumberSum share the same description but are separate fields,
             * and no code here ties one to the other. The same holds for outNumber and
             * outNumberSum.
             */
            public Integer getEnterNumber() {
                return enterNumber;
            }

            public void setEnterNumber(Integer enterNumber) {
                this.enterNumber = enterNumber;
            }

            /**
             * 当前天、月或者年总的人数
             */
            private Integer enterNumberSum;

            public Integer getEnterNumberSum() {
                return enterNumberSum;
            }

            public void setEnterNumberSum(Integer enterNumberSum) {
                this.enterNumberSum = enterNumberSum;
            }

            /**
             * 其他时间,同比上一年
             */
            private Double enterYearEarlier;

            /**
             * Double keeps a fractional value, but a null still throws when unboxed to a primitive
             * double.
             */
            public Double getEnterYearEarlier() {
                return enterYearEarlier;
            }

            public void setEnterYearEarlier(Double enterYearEarlier) {
                this.enterYearEarlier = enterYearEarlier;
            }

            /**
             * id
             */
            private Integer id;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            /**
             * 月份
             */
            private Integer month;

            public Integer getMonth() {
                return month;
            }

            public void setMonth(Integer month) {
                this.month = month;
            }

            /**
             * 环比
             */
            private Integer outChainComparison;

            public Integer getOutChainComparison() {
                return outChainComparison;
            }

            public void setOutChainComparison(Integer outChainComparison) {
                this.outChainComparison = outChainComparison;
            }

            /**
             * 当前天、月或者年总的人数
             */
            private Integer outNumber;

            public Integer getOutNumber() {
                return outNumber;
            }

            public void setOutNumber(Integer outNumber) {
                this.outNumber = outNumber;
            }

            /**
             * 当前天、月或者年总的人数
             */
            private Integer outNumberSum;

            public Integer getOutNumberSum() {
                return outNumberSum;
            }

            public void setOutNumberSum(Integer outNumberSum) {
                this.outNumberSum = outNumberSum;
            }

            /**
             * 其他时间,同比上一年
             */
            private Double outYearEarlier;

            public Double getOutYearEarlier() {
                return outYearEarlier;
            }

            public void setOutYearEarlier(Double outYearEarlier) {
                this.outYearEarlier = outYearEarlier;
            }

            /**
             * pageNum
             */
            private Integer pageNum;

            /**
             * pageNum and pageSize sit on each row rather than on Data. These names match the
             * paging fields of the distribution and rank requests.
             */
            public Integer getPageNum() {
                return pageNum;
            }

            public void setPageNum(Integer pageNum) {
                this.pageNum = pageNum;
            }

            /**
             * pageSize
             */
            private Integer pageSize;

            public Integer getPageSize() {
                return pageSize;
            }

            public void setPageSize(Integer pageSize) {
                this.pageSize = pageSize;
            }

            /**
             * parentCode
             */
            private String parentCode;

            public String getParentCode() {
                return parentCode;
            }

            public void setParentCode(String parentCode) {
                this.parentCode = parentCode;
            }

            /**
             * 人数进入比例
             */
            private Integer proportion;

            /**
             * proportion is an Integer, so it holds whole numbers only.
             */
            public Integer getProportion() {
                return proportion;
            }

            public void setProportion(Integer proportion) {
                this.proportion = proportion;
            }

            /**
             * 显示的区域code
             */
            private String regionCode;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            /**
             * 区域id
             */
            private Integer regionId;

            /**
             * regionId is an Integer here, while the analyse request sends regionId as a String,
             * so the value sent and the value read back differ in type.
             */
            public Integer getRegionId() {
                return regionId;
            }

            public void setRegionId(Integer regionId) {
                this.regionId = regionId;
            }

            /**
             * 区域id列表
             */
            private List<Long> regionIds;

            /**
             * A List of Long is a third type for region identifiers, beside the row's Integer
             * regionId and the request's String regionId.
             */
            public List<Long> getRegionIds() {
                return regionIds;
            }

            public void setRegionIds(List<Long> regionIds) {
                this.regionIds = regionIds;
            }

            /**
             * 显示的区域名称
             */
            private String regionName;

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }

            /**
             * 区域等级
             */
            private Integer regionType;

            /**
             * regionType is an Integer, the same type the distribution request sends under that
             * name.
             */
            public Integer getRegionType() {
                return regionType;
            }

            public void setRegionType(Integer regionType) {
                this.regionType = regionType;
            }

            /**
             * 报表开始时间
             */
            private String reportBeginTime;

            /**
             * The report fields below keep the request's names and types (String times, Integer
             * type and model), so a row can be compared with the values the caller set without
             * conversion.
             */
            public String getReportBeginTime() {
                return reportBeginTime;
            }

            public void setReportBeginTime(String reportBeginTime) {
                this.reportBeginTime = reportBeginTime;
            }

            /**
             * 报表查询模式
             */
            private Integer reportModel;

            public Integer getReportModel() {
                return reportModel;
            }

            public void setReportModel(Integer reportModel) {
                this.reportModel = reportModel;
            }

            /**
             * 当前时间
             */
            private String reportTime;

            public String getReportTime() {
                return reportTime;
            }

            public void setReportTime(String reportTime) {
                this.reportTime = reportTime;
            }

            /**
             * 报表类型
             */
            private Integer reportType;

            public Integer getReportType() {
                return reportType;
            }

            public void setReportType(Integer reportType) {
                this.reportType = reportType;
            }

            /**
             * 进入总人数
             */
            private Integer totalEnterNum;

            /**
             * Row-level totalEnterNum and totalOutNum repeat the names of Data's own totals. The
             * two levels are stored separately and never reconciled here.
             */
            public Integer getTotalEnterNum() {
                return totalEnterNum;
            }

            public void setTotalEnterNum(Integer totalEnterNum) {
                this.totalEnterNum = totalEnterNum;
            }

            /**
             * 进入总人数, 相较去年同期
             */
            private Integer totalEnterYearCompare;

            public Integer getTotalEnterYearCompare() {
                return totalEnterYearCompare;
            }

            public void setTotalEnterYearCompare(Integer totalEnterYearCompare) {
                this.totalEnterYearCompare = totalEnterYearCompare;
            }

            /**
             * 离开总人数
             */
            private Integer totalOutNum;

            public Integer getTotalOutNum() {
                return totalOutNum;
            }

            public void setTotalOutNum(Integer totalOutNum) {
                this.totalOutNum = totalOutNum;
            }

            /**
             * 离开总人数, 相较去年同期
             */
            private Integer totalOutYearCompare;

            public Integer getTotalOutYearCompare() {
                return totalOutYearCompare;
            }

            public void setTotalOutYearCompare(Integer totalOutYearCompare) {
                this.totalOutYearCompare = totalOutYearCompare;
            }

        }

        /**
         * 进入最多人数的天
         */
        private RetentionNumber mostDayEnterNum;

        /**
         * The busiest-day entries use the same RetentionNumber type as list rows, and nothing
         * marks which of its fields apply to them. Each is null when not set.
         */
        public RetentionNumber getMostDayEnterNum() {
            return mostDayEnterNum;
        }

        public void setMostDayEnterNum(RetentionNumber mostDayEnterNum) {
            this.mostDayEnterNum = mostDayEnterNum;
        }

        /**
         * 离开最多人数的天
         */
        private RetentionNumber mostDayOutNum;

        public RetentionNumber getMostDayOutNum() {
            return mostDayOutNum;
        }

        public void setMostDayOutNum(RetentionNumber mostDayOutNum) {
            this.mostDayOutNum = mostDayOutNum;
        }

        /**
         * 时间列表
         */
        private List<RetentionNumber> regionDayReports;

        /**
         * Returns the stored list itself rather than a copy, so changes the caller makes show up
         * in this Data. It is null until set.
         */
        public List<RetentionNumber> getRegionDayReports() {
            return regionDayReports;
        }

        /**
         * Keeps the caller's list reference as it is, with no copy made.
         */
        public void setRegionDayReports(List<RetentionNumber> regionDayReports) {
            this.regionDayReports = regionDayReports;
        }

        /**
         * 进入总人数
         */
        private Integer totalEnterNum;

        /**
         * Data-level totals are Integer, so a sum above 2147483647 (Integer.MAX_VALUE) cannot be
         * held.
         */
        public Integer getTotalEnterNum() {
            return totalEnterNum;
        }

        public void setTotalEnterNum(Integer totalEnterNum) {
            this.totalEnterNum = totalEnterNum;
        }

        /**
         * 离开总人数
         */
        private Integer totalOutNum;

        public Integer getTotalOutNum() {
            return totalOutNum;
        }

        public void setTotalOutNum(Integer totalOutNum) {
            this.totalOutNum = totalOutNum;
        }

        /**
         * 进入平均人数
         */
        private Integer averageEnterNum;

        /**
         * Averages are Integer, so a mean such as 7 entries over 2 days, which is 3.5, has no
         * exact value in this field.
         */
        public Integer getAverageEnterNum() {
            return averageEnterNum;
        }

        public void setAverageEnterNum(Integer averageEnterNum) {
            this.averageEnterNum = averageEnterNum;
        }

        /**
         * 离开平均人数
         */
        private Integer averageOutNum;

        public Integer getAverageOutNum() {
            return averageOutNum;
        }

        public void setAverageOutNum(Integer averageOutNum) {
            this.averageOutNum = averageOutNum;
        }
    }

    /**
     * Stays null until setData is called, so getData can return null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Data does not override toString, so this prints Object's default class name and hash
        // code for it, in single quotes, or 'null' when data is unset. No counts ever appear in
        // this text.
        return "RegionReportAnalyseResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
