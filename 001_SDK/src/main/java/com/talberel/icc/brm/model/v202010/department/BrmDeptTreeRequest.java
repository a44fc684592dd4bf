/*
 * Builds a GET request with no parameters for the whole department tree, answered by
 * BrmDeptTreeResponse.
 */
package com.talberel.icc.brm.model.v202010.department;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.oauth.http.AbstractIccRequest;

/**
 * 部门-部门树
 */
public class BrmDeptTreeRequest extends AbstractIccRequest<BrmDeptTreeResponse> {
    public BrmDeptTreeRequest() {
        super(BrmConstant.url(BrmConstant.DEPT_TREE), Method.GET);
    }

    @Override
    public Class<BrmDeptTreeResponse> getResponseClass() {
        return BrmDeptTreeResponse.class;
    }

    /**
     * There are no fields, so there is nothing to check.
     */
    @Override
    public void businessValid() {
    }
}
