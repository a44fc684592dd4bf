/*
 * Builds a POST request, with no parameters, for the list of parking lots; businessValid has
 * nothing to check, so the request can be sent as constructed.
 */
package com.talberel.icc.ipms.model.v202208.parkinglot;

import com.talberel.hutool.http.Method;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.http.AbstractIccRequest;

/**
 * 查询车场列表
 */
public class ParkinglotQueryRequest extends AbstractIccRequest<ParkinglotQueryResponse> {
    public ParkinglotQueryRequest() {
        super(IpmsConstant.url(IpmsConstant.PARKINGLOT_QUERY), Method.POST);
    }

    public Class<ParkinglotQueryResponse> getResponseClass() {
        return ParkinglotQueryResponse.class;
    }

    @Override
    public void businessValid() {
    }
}
