/*
 * Builds a GET for the department tree with no parameters, using FaceConstant.DEPT_GET or a
 * caller's path appended to the HttpConfigInfo prefix.
 */
package com.talberel.icc.face.model.v202207.deptGroup;

import com.talberel.hutool.http.Method;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.face.constant.FaceConstant;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;

/**
 * 查询部门树
 */
public class GetDeptRequest extends AbstractIccRequest<GetDeptResponse> {

    public GetDeptRequest() {
        super(FaceConstant.url(FaceConstant.DEPT_GET), Method.GET);
    }

    public GetDeptRequest(HttpConfigInfo httpConfigInfo, String url, Method method) throws ClientException {
        super(httpConfigInfo.getPrefixUrl() + url, method, true);
    }

    @Override
    public Class<GetDeptResponse> getResponseClass() {
        return GetDeptResponse.class;
    }

    /**
     * There are no fields to check, so validation accepts every instance.
     */
    @Override
    public void businessValid() {
    }
}
