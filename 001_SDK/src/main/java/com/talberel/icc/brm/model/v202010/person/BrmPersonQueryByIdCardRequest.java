/*
 * Fetches one person's details by certificate number with a GET request; the reply maps onto
 * BrmPersonQueryByIdCardResponse.
 */
package com.talberel.icc.brm.model.v202010.person;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.StringUtils;

/**
 * 人员-详情查看（根据证件号）
 */
public class BrmPersonQueryByIdCardRequest extends AbstractIccRequest<BrmPersonQueryByIdCardResponse> {
    /** 证件号码 */
    private String paperNumber;

    public BrmPersonQueryByIdCardRequest() {
        super(BrmConstant.url(BrmConstant.PERSON_QUERY_BY_ID_CARD), Method.GET);
    }

    public String getPaperNumber() {
        return paperNumber;
    }

    /**
     * Unlike the POST requests here, this setter keeps the value only in the field and writes no
     * body parameter.
     */
    public void setPaperNumber(String paperNumber) {
        this.paperNumber = paperNumber;
    }

    @Override
    public Class<BrmPersonQueryByIdCardResponse> getResponseClass() {
        return BrmPersonQueryByIdCardResponse.class;
    }

    @Override
    public void businessValid() {
        // StringUtils.isEmpty rejects both null and "", so paperNumber must be set to a non-empty
        // string before sending.
        if (StringUtils.isEmpty(paperNumber)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "paperNumber");
        }
    }
}
