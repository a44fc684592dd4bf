/*
 * Holds the key for a single-person lookup and checks that the key for the chosen lookup type is
 * present. The value of queryPersonType picks the rule: "1" needs personId, "2" needs code and "3"
 * needs paperNumber. The fields that do not belong to the chosen type may stay null.
 */
package com.talberel.icc.multiinone.brm.vo;

import com.talberel.icc.multiinone.brm.enums.QueryPersonTypeEnums;
import com.talberel.icc.multiinone.exception.BusinessException;
import com.talberel.icc.multiinone.utils.StringUtils;
import com.talberel.icc.multiinone.vo.BaseRequest;

public class QueryPersonDetailRequest extends BaseRequest {

    /**
     * Must equal one of the type codes in QueryPersonTypeEnums, for example "2" to look up by
     * person code.
     */
    private String queryPersonType;
    private Long personId;
    private String code;
    private Integer paperType;
    private String paperNumber;

    @Override
    public void businessValid() {
        // equals is called on the enum constant, so a null queryPersonType does not throw a
        // NullPointerException here. It falls through to the final else instead.
        if (QueryPersonTypeEnums.QueryById.type.equals(this.queryPersonType)) {
            if (personId == null) {
                throw new BusinessException("人员id为空");
            }
        }else if (QueryPersonTypeEnums.QueryByCode.type.equals(this.queryPersonType)) {
            if (StringUtils.isEmpty(code)) {
                throw new BusinessException("人员编码为空");
            }
        } else if (QueryPersonTypeEnums.QueryByPaperNumber.type.equals(this.queryPersonType)) {
            if (StringUtils.isEmpty(paperNumber)) {
                throw new BusinessException("证件号码为空");
            }
        } else {
            throw new BusinessException("查询类型非法");
        }

    }

    public Long getPersonId() {
        return personId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getPaperType() {
        return paperType;
    }

    public void setPaperType(Integer paperType) {
        this.paperType = paperType;
    }

    public String getPaperNumber() {
        return paperNumber;
    }

    public void setPaperNumber(String paperNumber) {
        this.paperNumber = paperNumber;
    }

    public String getQueryPersonType() {
        return queryPersonType;
    }

    public void setQueryPersonType(String queryPersonType) {
        this.queryPersonType = queryPersonType;
    }
}
