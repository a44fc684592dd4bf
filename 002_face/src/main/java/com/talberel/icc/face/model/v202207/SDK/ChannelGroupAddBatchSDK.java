/*
 * Sends one request to the channel-group batch-add path through IccClient and turns every
 * Exception into a failed response instead of throwing. The order is fixed: both validations, then
 * setUrl, then doAction. If either validation throws, neither the URL rewrite nor the call
 * happens. A BusinessException yields a failed response carrying its code, message and args.
 * Anything else, a null request included, yields the generic system error code and message with no
 * args.
 */
package com.talberel.icc.face.model.v202207.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.face.constant.FaceConstant;
import com.talberel.icc.face.model.v202207.channelGroup.ChannelGroupAddBatchRequest;
import com.talberel.icc.face.model.v202207.channelGroup.ChannelGroupAddBatchResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class ChannelGroupAddBatchSDK {
    private static final Log logger = LogFactory.get();

    public ChannelGroupAddBatchResponse channelGroupAddBatch (ChannelGroupAddBatchRequest request) {
        ChannelGroupAddBatchResponse response = null;
        try {
            request.valid();
            request.businessValid();
            setUrl(request);
            response = new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        } catch (BusinessException businessException) {
            logger.error("ChannelGroupAddBatchSDK,channelGroupAddBatch,errorMessage:{},errorArgs:{},errorCode:{}", businessException.getErrorMsg(), businessException.getArgs(), businessException.getCode());
            response = new ChannelGroupAddBatchResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        } catch (Exception e) {
            logger.error("人像批量布控：{}", e, e.getMessage());
            response = new ChannelGroupAddBatchResponse();
            response.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            response.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            response.setSuccess(false);
        }
        return response;
    }

    public static void setUrl(ChannelGroupAddBatchRequest request) throws ClientException {
        // The temporary request is never sent. It is built from the caller's HTTP config, this
        // path and the caller's method only to read back the URL its constructor derives, which
        // then replaces the caller's URL.
        ChannelGroupAddBatchRequest requestTmp = new ChannelGroupAddBatchRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo(),FaceConstant.CHANNEL_GROUP_ADD_BATCH,request.getMethod());
        request.setUrl(requestTmp.getUrl());

    }
}
