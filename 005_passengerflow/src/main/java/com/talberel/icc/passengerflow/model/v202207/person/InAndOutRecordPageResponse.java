/*
 * Maps the paged reply of the pass-record query. The outer data object holds paging figures
 * (currentPage, pageSize, totalPage, totalRows) and pageData, the rows of the current page. Each
 * PageData row names a region, a numeric type with a separate typeStr, a capture time and an image
 * URL. All members are plain getter and setter pairs with no checks, defaults or derived values.
 */
package com.talberel.icc.passengerflow.model.v202207.person;

import com.talberel.icc.oauth.http.IccResponse;

import java.util.List;

/**
 * 过人记录分页结果
 */
public class InAndOutRecordPageResponse extends IccResponse {

    /**
     * Null when the reply carries no data object; the test dereferences it directly and would fail
     * with an exception in that case.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Paging block; the test expects pageSize here to echo the pageSize sent, so 15 in gives 15
     * out.
     */
    public static class Data {
        private Integer currentPage;
        private Integer pageSize;
        private Integer totalPage;
        /**
         * totalRows is a Long while the other counts are Integer, so only the row total can exceed
         * the int range.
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
     * One record row; detectTime and imageUrl are kept as strings and are not parsed or validated.
     */
    public static class PageData {
        private Long id;
        /**
         * 区域id
         */
        private Long regionId;
        /**
         * 区域名称
         */
        private String regionName;
        /**
         * 进出类型
         */
        private Integer type;
        /**
         * typeStr sits beside type with no code linking the two; each holds whatever the reply
         * supplied.
         */
        private String typeStr;
        /**
         * 抓拍时间
         */
        private String detectTime;
        /**
         * 抓拍图片
         */
        private String imageUrl;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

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

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }

        public String getDetectTime() {
            return detectTime;
        }

        public void setDetectTime(String detectTime) {
            this.detectTime = detectTime;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Prints data in single quotes; neither Data nor PageData overrides toString, so the inner
     * object shows Object's default form.
     */
    @Override
    public String toString() {
        return "InAndOutRecordPageResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
