/*
 * Builds a GET request for one department's details, answered by BrmDeptQueryResponse. Only an id
 * is carried, and businessValid requires it.
 */
package com.talberel.icc.brm.model.v202010.department;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.AbstractIccRequest;

/**
 * 部门-查询详情
 */
public class BrmDeptQueryRequest extends AbstractIccRequest<BrmDeptQueryResponse> {
    /** 部门id，填入路径的 {id} */
    private Long id;

    public BrmDeptQueryRequest() {
        super(BrmConstant.url(BrmConstant.DEPT_QUERY), Method.GET);
    }

    public Long getId() {
        return id;
    }

    /**
     * Only the field is assigned here. Unlike the POST setters in this package, no
     * putBodyParameter call is made.
     */
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Class<BrmDeptQueryResponse> getResponseClass() {
        return BrmDeptQueryResponse.class;
    }

    @Override
    public void businessValid() {
        // A null id throws BusinessException naming "id". Zero or negative ids pass this check.
        if (id == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "id");
        }
    }
}
