/*
 * Returns a card by validating the request, pointing its URL at the configured server prefix and
 * executing it with an IccClient built from the request's own OAuth configuration. A failure
 * becomes a BrmCardReturnResponse with success set to false.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.card.BrmCardReturnRequest;
import com.talberel.icc.brm.model.v202010.card.BrmCardReturnResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 卡片-回收
 */
public class BrmCardReturnSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 卡片-回收
     */
    public BrmCardReturnResponse brmCardReturn(BrmCardReturnRequest brmCardReturnRequest) {
        BrmCardReturnResponse brmCardReturnResponse = null;
        try {
            brmCardReturnRequest.valid();
            // The next statement keeps the URL from its ninth character on and puts the prefix in
            // front. A 20-character URL keeps its last 12 characters, and one shorter than 8 makes
            // substring throw, which ends in the generic catch below.
            brmCardReturnRequest.businessValid();
            //拼接url
            brmCardReturnRequest.setUrl(brmCardReturnRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + brmCardReturnRequest.getUrl().substring(8));

            //调用
            IccClient client = new IccClient(brmCardReturnRequest.getOauthConfigBaseInfo());
            brmCardReturnResponse = client.doAction(brmCardReturnRequest, brmCardReturnRequest.getResponseClass());
        } catch (BusinessException e) {
            // A BusinessException passes its own code, message and args into the response, so the
            // caller sees why the call was refused.
            logger.error("卡片-回收失败：{}", e, e.getMessage());
            brmCardReturnResponse = new BrmCardReturnResponse();
            brmCardReturnResponse.setCode(e.getCode());
            brmCardReturnResponse.setErrMsg(e.getErrorMsg());
            brmCardReturnResponse.setArgs(e.getArgs());
            brmCardReturnResponse.setSuccess(false);
        } catch (Exception e) {
            logger.error("卡片-回收失败：{}", e, e.getMessage());
            brmCardReturnResponse = new BrmCardReturnResponse();
            brmCardReturnResponse.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            brmCardReturnResponse.setCode(BrmConstant.SYSTEMERROR_CODE);
            brmCardReturnResponse.setSuccess(false);

        }
        return brmCardReturnResponse;
    }
}
