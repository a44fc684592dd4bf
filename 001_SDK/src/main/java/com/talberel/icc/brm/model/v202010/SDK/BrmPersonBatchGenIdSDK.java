/*
 * Asks the platform for a batch of new person ids and returns a BrmPersonBatchGenIdResponse;
 * exceptions become a failed response and are not thrown. personBatchGenId validates the request
 * and moves its url onto the configured prefix. It then sends the request through a new IccClient
 * and decodes the reply into the class the request names.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.person.BrmPersonBatchGenIdRequest;
import com.talberel.icc.brm.model.v202010.person.BrmPersonBatchGenIdResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 人员-批量生成id-SDK
 */
public class BrmPersonBatchGenIdSDK {
    private static final Log logger = LogFactory.get();
    /**
     * 人员-批量生成id-SDK方法
     *
     * @param request 人员-批量生成id-请求参数
     * @return 人员-批量生成id-响应参数
     */
    public BrmPersonBatchGenIdResponse personBatchGenId(BrmPersonBatchGenIdRequest request) {
        BrmPersonBatchGenIdResponse response = null;
        try {
            // Both checks run before the url rewrite, so a rejected request leaves the url and the
            // network untouched. setUrl changes the request itself, so each call needs its own
            // request or the url loses eight more characters. A url shorter than eight characters
            // makes substring throw, and the generic branch handles that.
            request.valid();
            request.businessValid();
            // swap the first 8 characters of the url for the configured prefix
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + request.getUrl().substring(8));
            IccClient client = new IccClient(request.getOauthConfigBaseInfo());
            response = client.doAction(request, request.getResponseClass());
        } catch (BusinessException be) {
            logger.error("人员-批量生成id：{}", be, be.getMessage());
            response = new BrmPersonBatchGenIdResponse();
            response.setCode(be.getCode());
            response.setErrMsg(be.getErrorMsg());
            response.setArgs(be.getArgs());
            response.setSuccess(false);
        } catch (Exception e) {
            logger.error("人员-批量生成id：{}", e, e.getMessage());
            response = new BrmPersonBatchGenIdResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
