/*
 * Validates a playback request for one video channel over a time range. businessValid runs its
 * checks in a fixed order: playback format, channel code shape, record source, start time, end
 * time. It throws a BusinessException at the first failure, so a request with several bad fields
 * reports only the earliest one. The channel code and times stay strings, and no date parsing is
 * done here.
 */
package com.talberel.icc.multiinone.admin.vo;

import com.talberel.icc.admin.enums.PlayBackFormatEnum;
import com.talberel.icc.admin.enums.RecordSourceEnum;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.multiinone.exception.BusinessException;
import com.talberel.icc.multiinone.utils.StringUtils;
import com.talberel.icc.multiinone.vo.BaseRequest;

/**
 * 通用回放请求类
 */
public class CommonPlayBackRequest extends BaseRequest
{
    /**
     * 播放格式
     */
    private String type;

    /**
     * 通道编码
     */
    private String channelId;

    /**
     * 录像来源
     */
    private String recordSource;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    @Override
    public void businessValid()
    {
        //播放格式合法性校验
        if (!PlayBackFormatEnum.isRight(type))
        {
            throw new BusinessException(ParamValidEnum.PARAM_SCOP_ERROR.getCode(), "播放格式非法");
        }

        // The contains test keeps codes without "$" from reaching the split below, where they
        // would give one part and fail with a different message.
        if (StringUtils.isEmpty(channelId) || !channelId.contains("$"))
        {
            throw new BusinessException(ParamValidEnum.PARAM_FORMAT_ERROR.getCode(), "通道编码非法");
        }

        // split drops trailing empty strings, so "a$1$b$" gives three parts and fails the length
        // test, while "$1$b$c" keeps its leading empty part and gives four.
        String[] arr = channelId.split("\\$");

        // Only codes with exactly four parts whose second part is "1" pass: "a$1$b$c" passes,
        // while "a$2$b$c" and "a$1$b$c$d" fail.
        if (arr.length != 4 || !"1".equals(arr[1]))
        {
            throw new BusinessException(ParamValidEnum.PARAM_FORMAT_ERROR.getCode(), "非视频通道");
        }

        if (!RecordSourceEnum.isRight(recordSource))
        {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), "录像来源非法");
        }

        // Start and end times are only checked for presence; neither their format nor whether the
        // start comes before the end is tested here.
        if (StringUtils.isEmpty(startTime))
        {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), "开始时间不能为空");
        }

        if (StringUtils.isEmpty(endTime))
        {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), "结束时间不能为空");
        }
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getChannelId()
    {
        return channelId;
    }

    public void setChannelId(String channelId)
    {
        this.channelId = channelId;
    }

    public String getRecordSource()
    {
        return recordSource;
    }

    public void setRecordSource(String recordSource)
    {
        this.recordSource = recordSource;
    }

    public String getStartTime()
    {
        return startTime;
    }

    public void setStartTime(String startTime)
    {
        this.startTime = startTime;
    }

    public String getEndTime()
    {
        return endTime;
    }

    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }
}
