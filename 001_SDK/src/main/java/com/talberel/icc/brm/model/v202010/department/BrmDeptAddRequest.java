/*
 * Builds a department add request. The three setters store each value and write it into the POST
 * body. businessValid requires a name and a parent id, while the id may be left out.
 */
package com.talberel.icc.brm.model.v202010.department;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.StringUtils;

/**
 * 部门-添加
 */
public class BrmDeptAddRequest extends AbstractIccRequest<BrmDeptAddResponse> {
    /** 部门id */
    private Long id;
    /** 部门名称 */
    private String name;
    /** 上级部门id */
    private Long parentId;

    public BrmDeptAddRequest() {
        // The versioned url is fixed when the object is created, so the evo-brm version must
        // already be available.
        super(BrmConstant.url(BrmConstant.DEPT_ADD), Method.POST);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        // id is optional: it is sent only if this setter is called, and businessValid never checks
        // it.
        putBodyParameter("id", id);
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        putBodyParameter("name", name);
        this.name = name;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        putBodyParameter("parentId", parentId);
        this.parentId = parentId;
    }

    @Override
    public Class<BrmDeptAddResponse> getResponseClass() {
        return BrmDeptAddResponse.class;
    }

    @Override
    public void businessValid() {
        // name is checked first, so a request without name or parentId reports only "name". After
        // name is set, a missing parentId is reported next.
        if (StringUtils.isEmpty(name)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "name");
        }
        if (parentId == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "parentId");
        }
    }
}
