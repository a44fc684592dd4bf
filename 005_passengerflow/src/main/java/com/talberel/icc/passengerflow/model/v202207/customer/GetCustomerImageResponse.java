/*
 * Result of the customer portrait statistics call. It adds a data object to the response base
 * class; the data echoes the queried region ids and time range and gives the male and female
 * counts. The counts are Integer, so they stay null when not filled in.
 */
package com.talberel.icc.passengerflow.model.v202207.customer;

import com.talberel.icc.oauth.http.IccResponse;

import java.util.List;

/**
 * 客户画像统计结果
 */
public class GetCustomerImageResponse extends IccResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * 区域id列表
         */
        private List<Long> regionIds;
        /**
         * 开始时间
         */
        private String startTime;
        /**
         * 结束时间
         */
        private String endTime;
        /**
         * 男性人数
         */
        private Integer maleNum;
        /**
         * 女性人数
         */
        private Integer femaleNum;

        public List<Long> getRegionIds() {
            return regionIds;
        }

        public void setRegionIds(List<Long> regionIds) {
            this.regionIds = regionIds;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public Integer getMaleNum() {
            return maleNum;
        }

        public void setMaleNum(Integer maleNum) {
            this.maleNum = maleNum;
        }

        public Integer getFemaleNum() {
            return femaleNum;
        }

        public void setFemaleNum(Integer femaleNum) {
            this.femaleNum = femaleNum;
        }
    }

    @Override
    public String toString() {
        // The data field is printed between single quotes. Data defines no toString, so it shows
        // as its class name and hash, and null data prints as 'null'.
        return "GetCustomerImageResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
