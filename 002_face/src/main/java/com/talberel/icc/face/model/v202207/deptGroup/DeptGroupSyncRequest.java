/*
 * Builds the POST request that syncs one department into a face library, with deptId and groupId
 * written into the body by their setters. The path comes from FaceConstant.DEPT_GROUP_SYNC, or
 * from a caller's path appended to the HttpConfigInfo prefix.
 */
package com.talberel.icc.face.model.v202207.deptGroup;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.face.constant.FaceConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;

/**
 * 部门同步到人像库
 */
public class DeptGroupSyncRequest extends AbstractIccRequest<DeptGroupSyncResponse> {

    /**
     * 部门id
     */
    private Long deptId;

    /**
     * 人像库id
     */
    private Long groupId;

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        // The body entry and the field are set together; the field is what businessValid reads.
        putBodyParameter("deptId", deptId);
        this.deptId = deptId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        putBodyParameter("groupId", groupId);
        this.groupId = groupId;
    }

    public DeptGroupSyncRequest() {
        super(FaceConstant.url(FaceConstant.DEPT_GROUP_SYNC), Method.POST);
    }

    public DeptGroupSyncRequest(HttpConfigInfo httpConfigInfo, String url, Method method) throws ClientException {
        // The path is joined to the prefix as given, with no separator added.
        super(httpConfigInfo.getPrefixUrl() + url, method, true);
    }

    @Override
    public Class<DeptGroupSyncResponse> getResponseClass() {
        return DeptGroupSyncResponse.class;
    }

    @Override
    public void businessValid() {
        // Both ids are required. deptId is checked first, so when both are null the exception
        // names deptId only.
        if (deptId == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "deptId");
        }
        if (groupId == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "groupId");
        }
    }
}
