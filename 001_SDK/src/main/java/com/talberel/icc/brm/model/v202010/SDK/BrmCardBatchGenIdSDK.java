/*
 * Asks the platform for a batch of new card ids and returns the outcome as a
 * BrmCardBatchGenIdResponse; exceptions become a failed response and are not thrown.
 * brmCardBatchGenId validates the request and moves its url onto the configured prefix. It then
 * builds a new IccClient from the request's OAuth config and lets that client decode the reply
 * into the response class.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.card.BrmCardBatchGenIdRequest;
import com.talberel.icc.brm.model.v202010.card.BrmCardBatchGenIdResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 卡片-批量生成id-SDK
 */
public class BrmCardBatchGenIdSDK {
    private static final Log logger = LogFactory.get();
    /**
     * 卡片-批量生成id-SDK方法
     *
     * @param request 卡片-批量生成id-请求参数
     * @return 卡片-批量生成id-响应参数
     */
    public BrmCardBatchGenIdResponse brmCardBatchGenId(BrmCardBatchGenIdRequest request) {
        BrmCardBatchGenIdResponse response = null;
        try {
            // businessValid rejects a count that is null or below 1, and it runs before any
            // rewrite or client is created. setUrl changes the request itself, so a second call
            // with the same request would cut eight more characters from the url. A url shorter
            // than eight characters makes substring throw, which the generic branch handles.
            request.valid();
            request.businessValid();
            // swap the first 8 characters of the url for the configured prefix
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + request.getUrl().substring(8));
            IccClient client = new IccClient(request.getOauthConfigBaseInfo());
            response = client.doAction(request, request.getResponseClass());
        } catch (BusinessException be) {
            logger.error("卡片-批量生成id：{}", be, be.getMessage());
            response = new BrmCardBatchGenIdResponse();
            response.setCode(be.getCode());
            response.setErrMsg(be.getErrorMsg());
            response.setArgs(be.getArgs());
            response.setSuccess(false);
        } catch (Exception e) {
            logger.error("卡片-批量生成id：{}", e, e.getMessage());
            response = new BrmCardBatchGenIdResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
