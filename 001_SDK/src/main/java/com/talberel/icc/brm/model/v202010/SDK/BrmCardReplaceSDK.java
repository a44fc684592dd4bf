/*
 * Sends a card-replace request to the platform through IccClient and hands back a response object
 * instead of throwing an Exception. The request is validated first. Its URL is then rebuilt from
 * the configured prefix, and doAction executes it and parses the reply into the request's own
 * response class.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.card.BrmCardReplaceRequest;
import com.talberel.icc.brm.model.v202010.card.BrmCardReplaceResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 卡片-更换
 */
public class BrmCardReplaceSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 卡片-更换
     */
    public BrmCardReplaceResponse brmCardRelieve(BrmCardReplaceRequest brmCardReplaceRequest) {
        // Starts as null. The try and both catches each assign it, so null can reach the caller
        // only if doAction itself returns null.
        BrmCardReplaceResponse brmCardReplaceResponse = null;
        try {
            // Both checks run before the URL is touched, and any exception from either one skips
            // the rewrite and the HTTP call.
            brmCardReplaceRequest.valid();
            brmCardReplaceRequest.businessValid();
            //拼接url
            brmCardReplaceRequest.setUrl(brmCardReplaceRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + brmCardReplaceRequest.getUrl().substring(8));

            //调用
            IccClient client = new IccClient(brmCardReplaceRequest.getOauthConfigBaseInfo());
            brmCardReplaceResponse = client.doAction(brmCardReplaceRequest, brmCardReplaceRequest.getResponseClass());
        } catch (BusinessException e) {
            logger.error("卡片-更换失败：{}", e, e.getMessage());
            brmCardReplaceResponse = new BrmCardReplaceResponse();
            brmCardReplaceResponse.setCode(e.getCode());
            brmCardReplaceResponse.setErrMsg(e.getErrorMsg());
            brmCardReplaceResponse.setArgs(e.getArgs());
            brmCardReplaceResponse.setSuccess(false);
        } catch (Exception e) {
            logger.error("卡片-更换失败：{}", e, e.getMessage());
            brmCardReplaceResponse = new BrmCardReplaceResponse();
            brmCardReplaceResponse.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            brmCardReplaceResponse.setCode(BrmConstant.SYSTEMERROR_CODE);
            brmCardReplaceResponse.setSuccess(false);

        }
        return brmCardReplaceResponse;
    }
}
