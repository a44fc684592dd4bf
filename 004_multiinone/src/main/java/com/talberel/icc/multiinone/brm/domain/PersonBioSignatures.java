/*
 * One biometric entry for a person, holding an index, an image path and a type code. Fields are
 * stored as given, and the Integer ones read null until set.
 */
package com.talberel.icc.multiinone.brm.domain;

/**
 * 人员生物特征
 */
public class PersonBioSignatures {

    private Integer index;

    /**
     * 图片路径
     */
    private String path;

    private Integer type;

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
