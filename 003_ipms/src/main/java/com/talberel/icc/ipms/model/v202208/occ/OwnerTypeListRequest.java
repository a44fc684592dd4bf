/*
 * Builds a GET request, with no parameters, for the list of owner types; businessValid has nothing
 * to check, so the request can be sent right after construction.
 */
package com.talberel.icc.ipms.model.v202208.occ;

import com.talberel.hutool.http.Method;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.http.AbstractIccRequest;

/**
 * 查询用户类型列表
 */
public class OwnerTypeListRequest extends AbstractIccRequest<OwnerTypeListResponse> {
    public OwnerTypeListRequest() {
        super(IpmsConstant.url(IpmsConstant.OWNER_TYPE_LIST), Method.GET);
    }

    public Class<OwnerTypeListResponse> getResponseClass() {
        return OwnerTypeListResponse.class;
    }

    @Override
    public void businessValid() {
    }
}
