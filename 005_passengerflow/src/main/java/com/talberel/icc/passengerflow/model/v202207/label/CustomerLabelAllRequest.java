/*
 * Builds the request for the custom label list: a GET with no body parameters. It supplies only
 * its endpoint and the response class that the reply is read into.
 */
package com.talberel.icc.passengerflow.model.v202207.label;

import com.talberel.hutool.http.Method;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;
import com.talberel.icc.passengerflow.constant.PassengerFlowConstant;

/**
 * 获取自定义标签列表
 */
public class CustomerLabelAllRequest extends AbstractIccRequest<CustomerLabelAllResponse> {

    /**
     * Default form: the path comes from PassengerFlowConstant.url with the label constant and is
     * sent with GET.
     */
    public CustomerLabelAllRequest() throws ClientException {
        super(PassengerFlowConstant.url(PassengerFlowConstant.CUSTOMER_LABEL_ALL), Method.GET);
    }

    /**
     * Joins httpConfigInfo.getPrefixUrl() and url by plain string concatenation, adding no
     * separator, and passes TRUE as the extra constructor flag.
     */
    public CustomerLabelAllRequest(HttpConfigInfo httpConfigInfo, String url, Method method) throws ClientException {
        super(httpConfigInfo.getPrefixUrl() + url, method, Boolean.TRUE);
    }

    @Override
    public Class<CustomerLabelAllResponse> getResponseClass() {
        return CustomerLabelAllResponse.class;
    }

    /**
     * Left empty because the call takes no parameters, so there is nothing to reject before
     * sending.
     */
    @Override
    public void businessValid() {
    }
}
