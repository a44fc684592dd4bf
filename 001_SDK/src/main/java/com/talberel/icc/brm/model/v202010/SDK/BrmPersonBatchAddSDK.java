/*
 * Sends a person batch-add request and returns a BrmPersonBatchAddResponse; exceptions are not
 * thrown but come back as a failed response. personBatchAdd validates the request and moves its
 * url onto the prefix from the request's HTTP config. It then sends the request through a new
 * IccClient built from that same OAuth config.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.person.BrmPersonBatchAddRequest;
import com.talberel.icc.brm.model.v202010.person.BrmPersonBatchAddResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 人员-批量添加-SDK
 */
public class BrmPersonBatchAddSDK {
    private static final Log logger = LogFactory.get();
    /**
     * 人员-批量添加-SDK方法
     *
     * @param request 人员-批量添加-请求参数
     * @return 人员-批量添加-响应参数
     */
    public BrmPersonBatchAddResponse personBatchAdd(BrmPersonBatchAddRequest request) {
        BrmPersonBatchAddResponse response = null;
        try {
            // Validation comes first, so an invalid request causes no url change and no client.
            // The url change is made on the request object, so reusing one request for a second
            // call would cut eight more characters. A url shorter than eight characters makes
            // substring throw, which the generic branch turns into the system error.
            request.valid();
            request.businessValid();
            // swap the first 8 characters of the url for the configured prefix
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + request.getUrl().substring(8));
            IccClient client = new IccClient(request.getOauthConfigBaseInfo());
            response = client.doAction(request, request.getResponseClass());
        } catch (BusinessException be) {
            logger.error("人员-批量添加：{}", be, be.getMessage());
            response = new BrmPersonBatchAddResponse();
            response.setCode(be.getCode());
            response.setErrMsg(be.getErrorMsg());
            response.setArgs(be.getArgs());
            response.setSuccess(false);
        } catch (Exception e) {
            logger.error("人员-批量添加：{}", e, e.getMessage());
            response = new BrmPersonBatchAddResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
