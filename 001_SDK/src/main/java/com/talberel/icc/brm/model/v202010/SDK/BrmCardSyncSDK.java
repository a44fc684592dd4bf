/*
 * Requests a full synchronisation of card data from the platform and returns the parsed
 * BrmCardSyncResponse. The single method, brmCardReturn, validates the request, rewrites its URL
 * against the configured prefix and executes it, turning any Exception into a failed response.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.card.BrmCardSyncRequest;
import com.talberel.icc.brm.model.v202010.card.BrmCardSyncResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 卡片-卡片全量数据同步
 */
public class BrmCardSyncSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 卡片-卡片全量数据同步
     */
    public BrmCardSyncResponse brmCardReturn(BrmCardSyncRequest brmCardSyncRequest) {
        BrmCardSyncResponse brmCardSyncResponse = null;
        try {
            brmCardSyncRequest.valid();
            // The URL is rewritten on the request object itself, so each call expects a request
            // whose URL has not been rewritten by an earlier call.
            brmCardSyncRequest.businessValid();
            //拼接url
            brmCardSyncRequest.setUrl(brmCardSyncRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + brmCardSyncRequest.getUrl().substring(8));

            //调用
            IccClient client = new IccClient(brmCardSyncRequest.getOauthConfigBaseInfo());
            brmCardSyncResponse = client.doAction(brmCardSyncRequest, brmCardSyncRequest.getResponseClass());
        } catch (BusinessException e) {
            logger.error("卡片-卡片全量数据同步：{}", e, e.getMessage());
            brmCardSyncResponse = new BrmCardSyncResponse();
            brmCardSyncResponse.setCode(e.getCode());
            brmCardSyncResponse.setErrMsg(e.getErrorMsg());
            brmCardSyncResponse.setArgs(e.getArgs());
            brmCardSyncResponse.setSuccess(false);
        } catch (Exception e) {
            // Any other Exception is reported with the fixed system-error code and message, and
            // this response carries no args.
            logger.error("卡片-卡片全量数据同步：{}", e, e.getMessage());
            brmCardSyncResponse = new BrmCardSyncResponse();
            brmCardSyncResponse.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            brmCardSyncResponse.setCode(BrmConstant.SYSTEMERROR_CODE);
            brmCardSyncResponse.setSuccess(false);

        }
        return brmCardSyncResponse;
    }
}
