/*
 * Builds a POST that saves an alarm linkage action from alarm type, channel id and link type; the
 * reply carries the new action's id.
 */
package com.talberel.icc.ipms.model.v202208.alarm;

import com.talberel.hutool.http.Method;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import lombok.Getter;

/**
 * 保存报警联动动作
 */
@Getter
public class AlarmLinkRequest extends AbstractIccRequest<AlarmLinkResponse> {
    //报警类型
    private String alarmType;
    //报警通道编码
    private String channelId;
    //联动动作类型
    private String linkType;

    public AlarmLinkRequest() {
        super(IpmsConstant.url(IpmsConstant.ALARM_LINK_ADD), Method.POST);
    }

    public void setAlarmType(String alarmType) {
        // Puts the value into the body under the field's name, then stores it. The class has only
        // @Getter, so setters like this are the only way to set a field, and field and body stay
        // in step.
        this.putBodyParameter("alarmType", alarmType);
        this.alarmType = alarmType;
    }

    public void setChannelId(String channelId) {
        this.putBodyParameter("channelId", channelId);
        this.channelId = channelId;
    }

    public void setLinkType(String linkType) {
        this.putBodyParameter("linkType", linkType);
        this.linkType = linkType;
    }

    public Class<AlarmLinkResponse> getResponseClass() {
        return AlarmLinkResponse.class;
    }

    /**
     * No checks: any field can be left unset, and an unset field is never put into the body.
     */
    @Override
    public void businessValid() {
    }
}
