/*
 * Builds a POST request for one page of departments, answered by BrmDeptPageResponse. Each setter
 * passes its value to putBodyParameter under the field's own name and also stores it.
 * businessValid checks the stored fields.
 */
package com.talberel.icc.brm.model.v202010.department;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.AbstractIccRequest;

/**
 * 部门-分页查询
 */
public class BrmDeptPageRequest extends AbstractIccRequest<BrmDeptPageResponse> {
    /** 页码 */
    private Integer pageNum;
    /** 每页条数 */
    private Integer pageSize;

    public BrmDeptPageRequest() {
        super(BrmConstant.url(BrmConstant.DEPT_PAGE), Method.POST);
    }

    public Integer getPageNum() {
        return pageNum;
    }

    /**
     * Calling this with null still makes the putBodyParameter call and leaves the field null,
     * which businessValid rejects.
     */
    public void setPageNum(Integer pageNum) {
        putBodyParameter("pageNum", pageNum);
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        putBodyParameter("pageSize", pageSize);
        this.pageSize = pageSize;
    }

    @Override
    public Class<BrmDeptPageResponse> getResponseClass() {
        return BrmDeptPageResponse.class;
    }

    @Override
    public void businessValid() {
        // Only null is rejected, so a pageNum of 0 or -1 passes this check. pageNum is tested
        // first, so when both values are missing the exception names "pageNum".
        if (pageNum == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "pageNum");
        }
        if (pageSize == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "pageSize");
        }
    }
}
