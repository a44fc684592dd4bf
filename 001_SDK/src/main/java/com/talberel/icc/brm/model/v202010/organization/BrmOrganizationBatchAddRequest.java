/*
 * Builds a POST request that adds several organizations at once, answered by
 * BrmOrganizationBatchAddResponse, which carries no extra data. The whole list goes to
 * putBodyParameter under "organizationList" and is kept in the field that businessValid checks.
 * Each Organization entry holds the same two values as BrmOrganizationAddRequest, but only the
 * list as a whole is validated.
 */
package com.talberel.icc.brm.model.v202010.organization;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.CollectionUtil;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 组织-批量增加
 */
public class BrmOrganizationBatchAddRequest extends AbstractIccRequest<BrmOrganizationBatchAddResponse> {
    /** 组织列表 */
    private List<Organization> organizationList;

    public BrmOrganizationBatchAddRequest() {
        super(BrmConstant.url(BrmConstant.ORGANIZATION_BATCH_ADD), Method.POST);
    }

    public List<Organization> getOrganizationList() {
        return organizationList;
    }

    public void setOrganizationList(List<Organization> organizationList) {
        putBodyParameter("organizationList", organizationList);
        this.organizationList = organizationList;
    }

    @Override
    public Class<BrmOrganizationBatchAddResponse> getResponseClass() {
        return BrmOrganizationBatchAddResponse.class;
    }

    @Override
    public void businessValid() {
        // Entries are not inspected. An entry with a null orgName or parentCode passes here,
        // whereas the single add request rejects those.
        if (CollectionUtil.isEmpty(organizationList)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "organizationList");
        }
    }

    /** 组织 */
    @Getter
    @Setter
    public static class Organization {
        /** 组织名称 */
        private String orgName;
        /** 上级组织编码 */
        private String parentCode;
    }
}
