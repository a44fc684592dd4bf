/*
 * Maps the paged reply of the region distribution report. Its data object has the same paging
 * figures as the other paged replies. Each PageData row pairs a region with its enter count and a
 * proportion value. The types are plain holders with no computation; proportion is received as
 * given and is not derived from enterNumber here.
 */
package com.talberel.icc.passengerflow.model.v202207.report;

import com.talberel.icc.oauth.http.IccResponse;

import java.util.List;

/**
 * 店铺画像统计结果
 */
public class RegionReportDistributionResponse extends IccResponse {

    /**
     * The test expects data.pageSize to equal the pageSize sent, so 8 in gives 8 out.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private Integer currentPage;
        private Integer pageSize;
        private Integer totalPage;
        /**
         * Only the row total is a Long; the page counts are Integer.
         */
        private Long totalRows;
        private List<PageData> pageData;

        public Integer getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(Integer currentPage) {
            this.currentPage = currentPage;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public Integer getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
        }

        public Long getTotalRows() {
            return totalRows;
        }

        public void setTotalRows(Long totalRows) {
            this.totalRows = totalRows;
        }

        public List<PageData> getPageData() {
            return pageData;
        }

        public void setPageData(List<PageData> pageData) {
            this.pageData = pageData;
        }
    }

    /**
     * One region row; proportion is an Integer, so it carries no fractional part.
     */
    public static class PageData {
        /**
         * 区域id
         */
        private Long regionId;
        /**
         * 区域名称
         */
        private String regionName;
        /**
         * 进入人数
         */
        private Integer enterNumber;
        /**
         * 占比
         */
        private Integer proportion;

        public Long getRegionId() {
            return regionId;
        }

        public void setRegionId(Long regionId) {
            this.regionId = regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public Integer getEnterNumber() {
            return enterNumber;
        }

        public void setEnterNumber(Integer enterNumber) {
            this.enterNumber = enterNumber;
        }

        public Integer getProportion() {
            return proportion;
        }

        public void setProportion(Integer proportion) {
            this.proportion = proportion;
        }
    }

    /**
     * Neither nested class overrides toString, so data prints in Object's default form inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "RegionReportDistributionResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
