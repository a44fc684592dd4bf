/*
 * Carries the reply to a feature-code lookup: IccResponse's common status plus a list of Feature
 * entries, each pairing a numeric type with a code and a name. The test sends a request built with
 * type 3 and reads type 3 back on the first entry.
 */
package com.talberel.icc.face.model.v202207.sysCode;

import com.talberel.icc.oauth.http.IccResponse;

import java.util.List;

/**
 * 人、车特征信息
 */
public class SysCodeGetFeatureResponse extends IccResponse {

    private List<Feature> data;

    public List<Feature> getData() {
        return data;
    }

    public void setData(List<Feature> data) {
        this.data = data;
    }

    public static class Feature {
        /**
         * 特征类别
         */
        private Integer type;
        /**
         * 特征编码
         */
        private String code;
        /**
         * 特征名称
         */
        private String name;

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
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
        // Only data is printed, quoted as a whole; Feature has no toString of its own, so each
        // entry shows as default object text rather than its fields.
        return "SysCodeGetFeatureResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
