/*
 * Creates a role by POST with its name in the body; the reply returns the new role's id and name.
 */
package com.talberel.icc.brm.model.v202010.role;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.StringUtils;

/**
 * 角色-新增
 */
public class BrmRoleAddRequest extends AbstractIccRequest<BrmRoleAddResponse> {
    /** 角色名称 */
    private String name;

    public BrmRoleAddRequest() {
        super(BrmConstant.url(BrmConstant.ROLE_ADD), Method.POST);
    }

    public String getName() {
        return name;
    }

    /**
     * The name goes into the body and the field together, so what is validated is what is sent.
     */
    public void setName(String name) {
        putBodyParameter("name", name);
        this.name = name;
    }

    @Override
    public Class<BrmRoleAddResponse> getResponseClass() {
        return BrmRoleAddResponse.class;
    }

    @Override
    public void businessValid() {
        // StringUtils.isEmpty rejects both null and an empty name, and the exception names "name".
        if (StringUtils.isEmpty(name)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "name");
        }
    }
}
