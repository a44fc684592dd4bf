/*
 * Builds a POST request that deletes departments by id, answered by BrmDeptDeleteResponse.
 * setIdList passes the list to putBodyParameter under "idList" and keeps it in the field that
 * businessValid checks.
 */
package com.talberel.icc.brm.model.v202010.department;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.CollectionUtil;

import java.util.List;

/**
 * 部门-删除
 */
public class BrmDeptDeleteRequest extends AbstractIccRequest<BrmDeptDeleteResponse> {
    /** 部门id列表 */
    private List<Long> idList;

    public BrmDeptDeleteRequest() {
        super(BrmConstant.url(BrmConstant.DEPT_DELETE), Method.POST);
    }

    public List<Long> getIdList() {
        return idList;
    }

    public void setIdList(List<Long> idList) {
        putBodyParameter("idList", idList);
        this.idList = idList;
    }

    @Override
    public Class<BrmDeptDeleteResponse> getResponseClass() {
        return BrmDeptDeleteResponse.class;
    }

    @Override
    public void businessValid() {
        // Whatever CollectionUtil.isEmpty flags throws BusinessException with the not-empty code
        // and message plus the name "idList". The entries themselves are never inspected, so
        // duplicate ids pass.
        if (CollectionUtil.isEmpty(idList)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "idList");
        }
    }
}
