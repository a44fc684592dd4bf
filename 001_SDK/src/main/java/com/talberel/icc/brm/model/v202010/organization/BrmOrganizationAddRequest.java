/*
 * Builds a POST request that adds one organization under a parent, answered by
 * BrmOrganizationAddResponse, which returns the created organization. Both setters pass their
 * value to putBodyParameter and store it, and businessValid requires both stored strings.
 */
package com.talberel.icc.brm.model.v202010.organization;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.StringUtils;

/**
 * 组织-添加
 */
public class BrmOrganizationAddRequest extends AbstractIccRequest<BrmOrganizationAddResponse> {
    /** 组织名称 */
    private String orgName;
    /** 上级组织编码 */
    private String parentCode;

    public BrmOrganizationAddRequest() {
        super(BrmConstant.url(BrmConstant.ORGANIZATION_ADD), Method.POST);
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        putBodyParameter("orgName", orgName);
        this.orgName = orgName;
    }

    public String getParentCode() {
        return parentCode;
    }

    /**
     * The field is what businessValid checks, and the putBodyParameter call is what carries the
     * value, so both lines must stay.
     */
    public void setParentCode(String parentCode) {
        putBodyParameter("parentCode", parentCode);
        this.parentCode = parentCode;
    }

    @Override
    public Class<BrmOrganizationAddResponse> getResponseClass() {
        return BrmOrganizationAddResponse.class;
    }

    @Override
    public void businessValid() {
        // orgName is checked before parentCode, so when both are missing the exception names
        // "orgName".
        if (StringUtils.isEmpty(orgName)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "orgName");
        }
        // Because parentCode is required, this request cannot be used to add an organization
        // without a parent code.
        if (StringUtils.isEmpty(parentCode)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "parentCode");
        }
    }
}
