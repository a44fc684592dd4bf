/*
 * Builds a POST request that deletes organizations by code, answered by
 * BrmOrganizationDeleteResponse. setOrgCodeList passes the list to putBodyParameter under
 * "orgCodeList" and keeps it for businessValid.
 */
package com.talberel.icc.brm.model.v202010.organization;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.CollectionUtil;

import java.util.List;

/**
 * 组织-删除
 */
public class BrmOrganizationDeleteRequest extends AbstractIccRequest<BrmOrganizationDeleteResponse> {
    /** 组织编码列表 */
    private List<String> orgCodeList;

    public BrmOrganizationDeleteRequest() {
        super(BrmConstant.url(BrmConstant.ORGANIZATION_DELETE), Method.POST);
    }

    public List<String> getOrgCodeList() {
        return orgCodeList;
    }

    /**
     * The field holds the caller's own list reference. Changes the caller makes to that list after
     * this call therefore also show up in the field.
     */
    public void setOrgCodeList(List<String> orgCodeList) {
        putBodyParameter("orgCodeList", orgCodeList);
        this.orgCodeList = orgCodeList;
    }

    @Override
    public Class<BrmOrganizationDeleteResponse> getResponseClass() {
        return BrmOrganizationDeleteResponse.class;
    }

    @Override
    public void businessValid() {
        // Only the list as a whole is checked; empty strings inside it are not rejected.
        if (CollectionUtil.isEmpty(orgCodeList)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "orgCodeList");
        }
    }
}
