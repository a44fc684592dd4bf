/*
 * Holds the reply to the label list call. data is a flat list of Label rows, each carrying a Long
 * id, a name and a Long supperLabelId. The list is not nested here, so a caller that needs any
 * tree must build it from supperLabelId.
 */
package com.talberel.icc.passengerflow.model.v202207.label;

import com.talberel.icc.oauth.http.IccResponse;

import java.util.List;

/**
 * 自定义标签列表
 */
public class CustomerLabelAllResponse extends IccResponse {

    /**
     * Null until the reply is filled in; the test reads element 0's id, so it expects at least one
     * row.
     */
    private List<Label> data;

    public List<Label> getData() {
        return data;
    }

    public void setData(List<Label> data) {
        this.data = data;
    }

    public static class Label {
        /**
         * 标签id
         */
        private Long id;
        /**
         * 标签名称
         */
        private String name;
        /**
         * 上级标签id
         */
        private Long supperLabelId;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Long getSupperLabelId() {
            return supperLabelId;
        }

        public void setSupperLabelId(Long supperLabelId) {
            this.supperLabelId = supperLabelId;
        }
    }

    /**
     * Prints the list inside single quotes; Label defines no toString of its own, so each element
     * shows Object's default form.
     */
    @Override
    public String toString() {
        return "CustomerLabelAllResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
