/*
 * Holds a reply carrying one dictionary entry, whose code, item and name are all strings. data
 * stays null until setData is called.
 */
package com.talberel.icc.face.model.v202207.sysCode;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 字典对象
 */
public class SysCodeGetCodeResponse extends IccResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A single object, not a list, so one reply carries exactly one entry.
     */
    public static class Data {
        /**
         * 字典值
         */
        private String code;
        /**
         * 子项
         */
        private String item;
        /**
         * 名称
         */
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    @Override
    public String toString() {
        // Prints data inside quotes, using its own toString.
        return "SysCodeGetCodeResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
