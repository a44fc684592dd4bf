/*
 * Builds a POST request that adds several departments in one call, answered by
 * BrmDeptBatchAddResponse. The caller fills the list through setDepartmentList, which hands it to
 * putBodyParameter under "departmentList" and also keeps it in the field. businessValid then reads
 * that field and throws when CollectionUtil.isEmpty reports the list as empty.
 */
package com.talberel.icc.brm.model.v202010.department;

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
 * 部门-批量添加
 */
public class BrmDeptBatchAddRequest extends AbstractIccRequest<BrmDeptBatchAddResponse> {
    /** 部门列表 */
    private List<Department> departmentList;

    public BrmDeptBatchAddRequest() {
        super(BrmConstant.url(BrmConstant.DEPT_BATCH_ADD), Method.POST);
    }

    public List<Department> getDepartmentList() {
        return departmentList;
    }

    /**
     * Both steps are needed. The putBodyParameter call carries the list, while businessValid
     * checks only the field, so assigning just one of them would let the two disagree.
     */
    public void setDepartmentList(List<Department> departmentList) {
        putBodyParameter("departmentList", departmentList);
        this.departmentList = departmentList;
    }

    @Override
    public Class<BrmDeptBatchAddResponse> getResponseClass() {
        return BrmDeptBatchAddResponse.class;
    }

    @Override
    public void businessValid() {
        if (CollectionUtil.isEmpty(departmentList)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "departmentList");
        }
    }

    /** 部门 */
    @Getter
    @Setter
    public static class Department {
        /** 部门id */
        private Long id;
        /** 部门名称 */
        private String name;
        /** 上级部门id */
        private Long parentId;
    }
}
