/*
 * Builds a POST that sends a control command to one barrier gate channel; the reply adds no fields
 * to IccResponse.
 */
package com.talberel.icc.ipms.model.v202208.device;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.StringUtils;
import lombok.Getter;

/**
 * 道闸控制
 */
@Getter
public class BarrieraControlRequest extends AbstractIccRequest<BarrieraControlResponse> {
    //道闸通道编码
    private String channelId;
    //控制命令
    private String command;

    public BarrieraControlRequest() {
        super(IpmsConstant.url(IpmsConstant.BARRIER_CONTROL), Method.POST);
    }

    public void setChannelId(String channelId) {
        // Each setter puts the value into the body under its own name and then stores it, so the
        // getter and the body always agree.
        this.putBodyParameter("channelId", channelId);
        this.channelId = channelId;
    }

    public void setCommand(String command) {
        this.putBodyParameter("command", command);
        this.command = command;
    }

    public Class<BarrieraControlResponse> getResponseClass() {
        return BarrieraControlResponse.class;
    }

    @Override
    public void businessValid() {
        // Only channelId is required. command is not checked, so a request naming a channel but no
        // command passes and carries no command key.
        if (StringUtils.isEmpty(channelId)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "channelId");
        }
    }
}
