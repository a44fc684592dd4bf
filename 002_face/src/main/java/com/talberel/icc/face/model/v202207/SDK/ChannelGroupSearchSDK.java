/*
 * Sends a lookup keyed by a channel id to the channel-group search path. It follows the same
 * validate, set URL, send sequence as the other SDK classes here and converts thrown exceptions
 * into failed responses. Unlike the others, setUrl also substitutes the request's channel id into
 * the path. A BusinessException response keeps its code, message and args, and any other Exception
 * gets the generic system error pair.
 */
package com.talberel.icc.face.model.v202207.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.face.constant.FaceConstant;
import com.talberel.icc.face.model.v202207.channelGroup.ChannelGroupSearchRequest;
import com.talberel.icc.face.model.v202207.channelGroup.ChannelGroupSearchResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class ChannelGroupSearchSDK {
    private static final Log logger = LogFactory.get();

    public ChannelGroupSearchResponse channelGroupSearch(ChannelGroupSearchRequest request) {
        ChannelGroupSearchResponse response = null;
        try {
            request.valid();
            request.businessValid();
            setUrl(request);
            response = new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        } catch (BusinessException businessException) {
            logger.error("ChannelGroupSearchSDK,channelGroupSearch,errorMessage:{},errorArgs:{},errorCode:{}", businessException.getErrorMsg(), businessException.getArgs(), businessException.getCode());
            response = new ChannelGroupSearchResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        } catch (Exception e) {
            logger.error("查询人像库布控状态：{}", e, e.getMessage());
            response = new ChannelGroupSearchResponse();
            response.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            response.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            response.setSuccess(false);
        }
        return response;
    }

    public static void setUrl(ChannelGroupSearchRequest request) throws ClientException {
        ChannelGroupSearchRequest requestTmp = new ChannelGroupSearchRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo(), FaceConstant.CHANNEL_GROUP_SEARCH, request.getMethod());
        request.setUrl(requestTmp.getUrl());
        // When channelId is set, every literal {channelId} in the built URL is replaced, e.g. id
        // "abc" turns .../channelGroup/search/{channelId} into .../channelGroup/search/abc. With a
        // null id the URL keeps the placeholder text unchanged.
        if (request.getChannelId() != null)
            request.setUrl(request.getUrl() .replace("{channelId}", request.getChannelId()));
    }
}
