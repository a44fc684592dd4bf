/*
 * Deletes persons in a batch by sending the request through IccClient and returning the typed
 * OccDeleteBatchResponse. The request carries the OAuth configuration, the URL and the response
 * class, so this class keeps no state beyond a static logger. The checks, the URL rewrite and the
 * call run in that order, and any Exception becomes a failed response.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.occ.OccDeleteBatchRequest;
import com.talberel.icc.ipms.model.v202208.occ.OccDeleteBatchResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

/**
 * 删除人员
 *
 */
public class OccDeleteBatchSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 删除人员
     *
     * @param occDeleteBatchRequest (required)
     * @return OccDeleteBatchResponse
     */
    public OccDeleteBatchResponse OccDeleteBatch(OccDeleteBatchRequest occDeleteBatchRequest) {
        OccDeleteBatchResponse occDeleteBatchResponse = null;
        // If the request's configuration, HTTP config or URL is null, the chained getters throw
        // NullPointerException, which lands in the generic branch as a system error.
        try {
            //校验Request必填字段
            occDeleteBatchRequest.valid();
            //校验业务逻辑
            occDeleteBatchRequest.businessValid();
            //修改http请求url
            occDeleteBatchRequest.setUrl(occDeleteBatchRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + occDeleteBatchRequest.getUrl().substring(8));
            //将泛型实例传入请求客户端发送请求
            occDeleteBatchResponse = new IccClient(occDeleteBatchRequest
                    .getOauthConfigBaseInfo())
                    .doAction(occDeleteBatchRequest, occDeleteBatchRequest
                            .getResponseClass());
        } catch (BusinessException businessException) {
            logger.error("OccDeleteBatchSDK,OccDeleteBatch,errorMessage:{}," +
                            "errorArgs:{}," +
                            "errorCode:{}",
                    businessException.getErrorMsg(),
                    businessException.getArgs(),
                    businessException.getCode());
            occDeleteBatchResponse = new OccDeleteBatchResponse();
            occDeleteBatchResponse.setCode(businessException.getCode());
            occDeleteBatchResponse.setErrMsg(businessException.getErrorMsg());
            occDeleteBatchResponse.setArgs(businessException.getArgs());
            occDeleteBatchResponse.setSuccess(false);
        } catch (Exception e) {
            logger.error("删除人员：{}", e, e.getMessage());
            // A new response is built because the exception stopped doAction. It carries the
            // shared system-error code and message, no args, and success false.
            occDeleteBatchResponse = new OccDeleteBatchResponse();
            occDeleteBatchResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            occDeleteBatchResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            occDeleteBatchResponse.setSuccess(false);
        }
        // On success this is whatever doAction built; on failure it is one of the two error
        // responses built by hand.
        return occDeleteBatchResponse;
    }
}
