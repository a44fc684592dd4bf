/*
 * Holds the shop list reply. data is a flat list of Shop rows, each with a Long id, a String
 * regionCode and parentCode, a regionName and an Integer regionType. No nesting is built here, so
 * any hierarchy has to be put together by the caller from the code fields. The members are plain
 * accessors with no logic.
 */
package com.talberel.icc.passengerflow.model.v202207.region;

import com.talberel.icc.oauth.http.IccResponse;

import java.util.List;

/**
 * 所有商铺
 */
public class GetAllShopResponse extends IccResponse {

    /**
     * The test reads element 0 and expects a non-null id, so an empty or null list would make it
     * fail there.
     */
    private List<Shop> data;

    public List<Shop> getData() {
        return data;
    }

    public void setData(List<Shop> data) {
        this.data = data;
    }

    /**
     * regionCode and parentCode are Strings while id is a Long, so matching a row to its parent
     * goes by the code fields, not by id.
     */
    public static class Shop {
        /**
         * 区域id
         */
        private Long id;
        /**
         * 区域编码
         */
        private String regionCode;
        /**
         * 区域名称
         */
        private String regionName;
        /**
         * 上级区域编码
         */
        private String parentCode;
        /**
         * 区域等级
         */
        private Integer regionType;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getParentCode() {
            return parentCode;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public Integer getRegionType() {
            return regionType;
        }

        public void setRegionType(Integer regionType) {
            this.regionType = regionType;
        }
    }

    /**
     * Shop has no toString override, so the list prints its elements in Object's default form
     * inside the quotes.
     */
    @Override
    public String toString() {
        return "GetAllShopResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
