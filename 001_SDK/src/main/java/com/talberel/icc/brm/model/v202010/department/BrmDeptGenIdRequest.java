/*
 * Builds a POST request with no parameters that asks for a new department id, which comes back in
 * BrmDeptGenIdResponse as data.id.
 */
package com.talberel.icc.brm.model.v202010.department;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.oauth.http.AbstractIccRequest;

/**
 * 部门-生成id
 */
public class BrmDeptGenIdRequest extends AbstractIccRequest<BrmDeptGenIdResponse> {
    public BrmDeptGenIdRequest() {
        super(BrmConstant.url(BrmConstant.DEPT_GEN_ID), Method.POST);
    }

    @Override
    public Class<BrmDeptGenIdResponse> getResponseClass() {
        return BrmDeptGenIdResponse.class;
    }

    /**
     * There is nothing to validate, since the request carries no fields.
     */
    @Override
    public void businessValid() {
    }
}
