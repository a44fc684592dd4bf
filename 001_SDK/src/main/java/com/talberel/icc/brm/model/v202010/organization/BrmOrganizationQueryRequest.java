/*
 * Builds a GET request for one organization's details, answered by BrmOrganizationQueryResponse.
 * The organization is named by orgCode, and businessValid refuses a code that StringUtils.isEmpty
 * flags.
 */
package com.talberel.icc.brm.model.v202010.organization;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.StringUtils;

/**
 * 组织-详情
 */
public class BrmOrganizationQueryRequest extends AbstractIccRequest<BrmOrganizationQueryResponse> {
    /** 组织编码，填入路径的 {orgCode} */
    private String orgCode;

    public BrmOrganizationQueryRequest() {
        super(BrmConstant.url(BrmConstant.ORGANIZATION_QUERY), Method.GET);
    }

    public String getOrgCode() {
        return orgCode;
    }

    /**
     * Only the field is assigned. Unlike the POST setters in this package, no putBodyParameter
     * call is made.
     */
    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    @Override
    public Class<BrmOrganizationQueryResponse> getResponseClass() {
        return BrmOrganizationQueryResponse.class;
    }

    @Override
    public void businessValid() {
        // Any non-empty code passes this check as is; its format is not checked.
        if (StringUtils.isEmpty(orgCode)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "orgCode");
        }
    }
}
