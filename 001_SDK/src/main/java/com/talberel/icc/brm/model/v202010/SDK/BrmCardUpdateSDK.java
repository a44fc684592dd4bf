/*
 * Updates a card on the platform: the request is validated, its URL is joined to the configured
 * prefix and sent by an IccClient, and the client's parsed reply is returned. Any Exception on
 * that path is caught and mapped to an unsuccessful BrmCardUpdateResponse instead of propagating.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.card.BrmCardUpdateRequest;
import com.talberel.icc.brm.model.v202010.card.BrmCardUpdateResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 卡片-更新
 *
 */
public class BrmCardUpdateSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 卡片-更新 调用
     */
    public BrmCardUpdateResponse brmCardUpdate(BrmCardUpdateRequest brmCardUpdateRequest) {
        BrmCardUpdateResponse brmCardUpdateResponse = null;
        try {
            brmCardUpdateRequest.valid();
            brmCardUpdateRequest.businessValid();
            //拼接url
            brmCardUpdateRequest.setUrl(brmCardUpdateRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + brmCardUpdateRequest.getUrl().substring(8));

            //调用
            IccClient client = new IccClient(brmCardUpdateRequest.getOauthConfigBaseInfo());
            // The reply is parsed into whatever class getResponseClass names, so the request
            // decides the concrete response type.
            brmCardUpdateResponse = client.doAction(brmCardUpdateRequest, brmCardUpdateRequest.getResponseClass());
        } catch (BusinessException e) {
            // This catch is listed first so that a business failure keeps its own code, message
            // and args.
            logger.error("卡片-更新失败：{}", e, e.getMessage());
            brmCardUpdateResponse = new BrmCardUpdateResponse();
            brmCardUpdateResponse.setCode(e.getCode());
            brmCardUpdateResponse.setErrMsg(e.getErrorMsg());
            brmCardUpdateResponse.setArgs(e.getArgs());
            brmCardUpdateResponse.setSuccess(false);
        } catch (Exception e) {
            logger.error("卡片-更新失败：{}", e, e.getMessage());
            brmCardUpdateResponse = new BrmCardUpdateResponse();
            brmCardUpdateResponse.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            brmCardUpdateResponse.setCode(BrmConstant.SYSTEMERROR_CODE);
            brmCardUpdateResponse.setSuccess(false);

        }
        // Both catch paths set success to false, so callers can test that flag instead of catching
        // exceptions.
        return brmCardUpdateResponse;
    }

}
