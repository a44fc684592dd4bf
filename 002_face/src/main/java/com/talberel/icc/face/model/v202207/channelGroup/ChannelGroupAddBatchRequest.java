/*
 * Builds the POST request that puts a list of channels under a list of control groups. The path
 * comes from FaceConstant.CHANNEL_GROUP_ADD_BATCH, unless a caller passes its own path to the
 * second constructor. The setters are the only way to fill both the fields that businessValid
 * checks and the body parameters that are sent.
 */
package com.talberel.icc.face.model.v202207.channelGroup;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.face.constant.FaceConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;

import java.util.List;

/**
 * 批量布防通道到布控组
 */
public class ChannelGroupAddBatchRequest extends AbstractIccRequest<ChannelGroupAddBatchResponse> {

    /**
     * 通道编码列表
     */
    private List<String> channelIds;

    /**
     * 布控组id列表
     */
    private List<Long> groupIds;

    public List<String> getChannelIds() {
        return channelIds;
    }

    public void setChannelIds(List<String> channelIds) {
        // Writes the body entry and the field together, so the body and what businessValid reads
        // stay in step.
        putBodyParameter("channelIds", channelIds);
        this.channelIds = channelIds;
    }

    public List<Long> getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(List<Long> groupIds) {
        putBodyParameter("groupIds", groupIds);
        this.groupIds = groupIds;
    }

    public ChannelGroupAddBatchRequest() {
        super(FaceConstant.url(FaceConstant.CHANNEL_GROUP_ADD_BATCH), Method.POST);
    }

    public ChannelGroupAddBatchRequest(HttpConfigInfo httpConfigInfo, String url, Method method) throws ClientException {
        // The caller's path is appended to httpConfigInfo.getPrefixUrl() with no separator added.
        super(httpConfigInfo.getPrefixUrl() + url, method, true);
    }

    @Override
    public Class<ChannelGroupAddBatchResponse> getResponseClass() {
        return ChannelGroupAddBatchResponse.class;
    }

    @Override
    public void businessValid() {
        // Only null is rejected, so an empty list passes. channelIds is checked first, so when
        // both lists are null only channelIds is named.
        if (channelIds == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "channelIds");
        }
        if (groupIds == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "groupIds");
        }
    }
}
