/*
 * Describes a request to play back the recording of an alarm, with the alarm code nested in an
 * AlarmInfo object. businessValid copies the code out of data into alarmCode, then tests format,
 * alarm code, client type and MAC in that order, and throws a BusinessException at the first
 * failure. The push id, project and method fields are carried but not checked here.
 */
package com.talberel.icc.multiinone.admin.vo;

import com.talberel.icc.admin.enums.PlayBackFormatEnum;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.multiinone.exception.BusinessException;
import com.talberel.icc.multiinone.utils.StringUtils;
import com.talberel.icc.multiinone.vo.BaseRequest;

/**
 * 报警录像回放请求类
 */
public class AlarmPlayBackRequest extends BaseRequest
{
    /**
     * 回放格式
     */
    private String type;

    /**
     * 报警编码，取自data
     */
    private String alarmCode;

    /**
     * 客户端类型
     */
    private String clientType;

    /**
     * 本地电脑的MAC地址
     */
    private String clientMac;

    /**
     * 推送id
     */
    private String clientPushId;

    /**
     * 项目名称
     */
    private String project;

    /**
     * 请求方法
     */
    private String method;

    /**
     * 透传信息包含code
     */
    private AlarmInfo data;

    public String getClientType()
    {
        return clientType;
    }

    public void setClientType(String clientType)
    {
        this.clientType = clientType;
    }

    public String getClientMac()
    {
        return clientMac;
    }

    public void setClientMac(String clientMac)
    {
        this.clientMac = clientMac;
    }

    public String getClientPushId()
    {
        return clientPushId;
    }

    public void setClientPushId(String clientPushId)
    {
        this.clientPushId = clientPushId;
    }

    public String getProject()
    {
        return project;
    }

    public void setProject(String project)
    {
        this.project = project;
    }

    public String getMethod()
    {
        return method;
    }

    public void setMethod(String method)
    {
        this.method = method;
    }

    public AlarmInfo getData()
    {
        return data;
    }

    public void setData(AlarmInfo data)
    {
        this.data = data;
    }

    @Override
    public void businessValid()
    {
        // Each validation run replaces whatever setAlarmCode stored, so the value read afterwards
        // comes from data; with data null, alarmCode becomes null and reaches the emptiness check
        // below.
        alarmCode = this.getData() == null ? null : this.getData().getAlarmCode();

        //播放格式合法性校验
        if (!PlayBackFormatEnum.isRight(type))
        {
            throw new BusinessException(ParamValidEnum.PARAM_FORMAT_ERROR.getCode(), "播放格式非法");
        }

        // This check must stay after the copy above; placed before it, it would test the value
        // setAlarmCode supplied rather than the one in data.
        if (StringUtils.isEmpty(alarmCode))
        {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), "通道编码非法");
        }

        if (StringUtils.isEmpty(clientType))
        {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), "客户端类型不能为空");
        }

        // clientType and clientMac are only required to be non-empty; no MAC format is enforced.
        if (StringUtils.isEmpty(clientMac))
        {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), "电脑MAC不能为空");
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

    public String getAlarmCode()
    {
        return alarmCode;
    }

    public void setAlarmCode(String alarmCode)
    {
        this.alarmCode = alarmCode;
    }
}
