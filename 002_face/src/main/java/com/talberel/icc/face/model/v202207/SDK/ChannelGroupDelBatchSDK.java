/*
 * Wraps a single call to the channel-group batch-delete path. channelGroupDelBatch runs valid and
 * businessValid, then rewrites the request URL through setUrl. It then hands the request and its
 * response class to a new IccClient built from the request's OAuth config. Any exception thrown
 * along that path is logged and replaced by a response with success false. Business exceptions
 * keep their own code, message and args; other exceptions get the shared system error code and
 * message.
 */
package com.talberel.icc.face.model.v202207.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.face.constant.FaceConstant;
import com.talberel.icc.face.model.v202207.channelGroup.ChannelGroupDelBatchRequest;
import com.talberel.icc.face.model.v202207.channelGroup.ChannelGroupDelBatchResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class ChannelGroupDelBatchSDK {
    private static final Log logger = LogFactory.get();

    public ChannelGroupDelBatchResponse channelGroupDelBatch(ChannelGroupDelBatchRequest request) {
        ChannelGroupDelBatchResponse response = null;
        try {
            request.valid();
            request.businessValid();
            setUrl(request);
            response = new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        } catch (BusinessException businessException) {
            logger.error("ChannelGroupDelBatchSDK,channelGroupDelBatch,errorMessage:{},errorArgs:{},errorCode:{}", businessException.getErrorMsg(), businessException.getArgs(), businessException.getCode());
            response = new ChannelGroupDelBatchResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            // Args are copied only in this branch; the generic branch below leaves them unset on
            // the response.
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        } catch (Exception e) {
            logger.error("人像批量撤控：{}", e, e.getMessage());
            response = new ChannelGroupDelBatchResponse();
            response.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            response.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            response.setSuccess(false);
        }
        return response;
    }

    public static void setUrl(ChannelGroupDelBatchRequest request) throws ClientException {
        // Being public and static, setUrl can rewrite a request's URL without sending it; the
        // copy's URL overwrites whatever the caller's request held before.
        ChannelGroupDelBatchRequest requestTmp = new ChannelGroupDelBatchRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo(), FaceConstant.CHANNEL_GROUP_DELETE_BATCH, request.getMethod());
        request.setUrl(requestTmp.getUrl());

    }
}
