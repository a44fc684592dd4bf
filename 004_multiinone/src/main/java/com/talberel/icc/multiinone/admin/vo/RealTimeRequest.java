/*
 * Validates a real-time stream request for a video channel: channel code shape first, then stream
 * type, then stream format. Each failure throws a BusinessException with PARAM_FORMAT_ERROR, and
 * the first failing check ends validation.
 */
package com.talberel.icc.multiinone.admin.vo;

import com.talberel.icc.admin.enums.PlayBackFormatEnum;
import com.talberel.icc.admin.enums.StreamTypeEnum;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.multiinone.exception.BusinessException;
import com.talberel.icc.multiinone.utils.StringUtils;
import com.talberel.icc.multiinone.vo.BaseRequest;

/**
 * 通用实时流请求类
 */
public class RealTimeRequest extends BaseRequest
{
    /**
     * 通道编码
     */
    private String channelId;

    /**
     * 码流类型
     */
    private String streamType;

    /**
     * 实时流格式
     */
    private String type;

    public String getChannelId()
    {
        return channelId;
    }

    public void setChannelId(String channelId)
    {
        this.channelId = channelId;
    }

    public String getStreamType()
    {
        return streamType;
    }

    public void setStreamType(String streamType)
    {
        this.streamType = streamType;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    @Override
    public void businessValid()
    {
        //通道编码合法性校验，视频通道为1
        if (StringUtils.isEmpty(channelId) || !channelId.contains("$"))
        {
            throw new BusinessException(ParamValidEnum.PARAM_FORMAT_ERROR.getCode(), "通道编码非法");
        }

        // A code such as "x$1$y$z" splits into four parts and passes. "x$1$y" has too few parts
        // and "x$3$y$z" has the wrong second part, so both are rejected. Trailing empty parts are
        // dropped by split, so "x$1$y$" also fails.
        String[] arr = channelId.split("\\$");

        if (arr.length != 4 || !"1".equals(arr[1]))
        {
            throw new BusinessException(ParamValidEnum.PARAM_FORMAT_ERROR.getCode(), "非视频通道");
        }

        //码流类型合法性校验
        if (!StreamTypeEnum.isRight(streamType))
        {
            throw new BusinessException(ParamValidEnum.PARAM_FORMAT_ERROR.getCode(), "码流类型非法");
        }

        //播放格式合法性校验
        if (!PlayBackFormatEnum.isRight(type))
        {
            throw new BusinessException(ParamValidEnum.PARAM_FORMAT_ERROR.getCode(), "播放格式非法");
        }
    }
}
