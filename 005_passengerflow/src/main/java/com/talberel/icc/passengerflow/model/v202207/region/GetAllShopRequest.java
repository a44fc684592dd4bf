/*
 * Builds the GET request for the full shop list. It takes no parameters and supplies only its
 * endpoint and the response class.
 */
package com.talberel.icc.passengerflow.model.v202207.region;

import com.talberel.hutool.http.Method;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;
import com.talberel.icc.passengerflow.constant.PassengerFlowConstant;

/**
 * 获取所有商铺
 */
public class GetAllShopRequest extends AbstractIccRequest<GetAllShopResponse> {

    public GetAllShopRequest() throws ClientException {
        super(PassengerFlowConstant.url(PassengerFlowConstant.GET_ALL_SHOP), Method.GET);
    }

    /**
     * Prefix from httpConfigInfo and url are concatenated as they are, and TRUE is passed on as
     * the extra flag.
     */
    public GetAllShopRequest(HttpConfigInfo httpConfigInfo, String url, Method method) throws ClientException {
        super(httpConfigInfo.getPrefixUrl() + url, method, Boolean.TRUE);
    }

    @Override
    public Class<GetAllShopResponse> getResponseClass() {
        return GetAllShopResponse.class;
    }

    /**
     * Empty because the call takes no parameters, so nothing can be missing.
     */
    @Override
    public void businessValid() {
    }
}
