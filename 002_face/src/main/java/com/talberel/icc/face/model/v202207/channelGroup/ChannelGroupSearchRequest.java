/*
 * Builds a GET request for the control groups one channel belongs to. The path comes from
 * FaceConstant.CHANNEL_GROUP_SEARCH, or from a caller's path appended to the HttpConfigInfo prefix
 * with no separator added.
 */
package com.talberel.icc.face.model.v202207.channelGroup;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.face.constant.FaceConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;
import com.talberel.icc.util.StringUtils;

/**
 * 根据设备通道code查询通道布控组信息；channelId 由 ChannelGroupSearchSDK 填入路径的 {channelId}
 */
public class ChannelGroupSearchRequest extends AbstractIccRequest<ChannelGroupSearchResponse> {

    private  String channelId;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        // Only stores the value; unlike the batch requests, nothing is written into the body
        // parameters.
        this.channelId = channelId;
    }

    public ChannelGroupSearchRequest() {
        super(FaceConstant.url(FaceConstant.CHANNEL_GROUP_SEARCH), Method.GET);
    }

    public ChannelGroupSearchRequest(HttpConfigInfo httpConfigInfo, String url, Method method) throws ClientException {
        super(httpConfigInfo.getPrefixUrl() + url, method, true);
    }

    @Override
    public Class<ChannelGroupSearchResponse> getResponseClass() {
        return ChannelGroupSearchResponse.class;
    }

    @Override
    public void businessValid() {
        // Anything StringUtils.isEmpty reports as empty is rejected, with channelId named as the
        // missing field. This is a content check, not only the null check that the batch requests
        // use.
        if (StringUtils.isEmpty(channelId)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "channelId");
        }
    }
}
