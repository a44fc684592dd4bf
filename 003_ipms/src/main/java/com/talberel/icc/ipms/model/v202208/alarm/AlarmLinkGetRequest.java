/*
 * Builds a GET request for one alarm linkage action by its id; the reply type is
 * AlarmLinkGetResponse.
 */
package com.talberel.icc.ipms.model.v202208.alarm;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.StringUtils;
import lombok.Getter;

/**
 * 查询预案联动动作
 */
@Getter
public class AlarmLinkGetRequest extends AbstractIccRequest<AlarmLinkGetResponse> {
    //联动动作id
    private String alarmLinkId;

    public AlarmLinkGetRequest(String alarmLinkId) {
        // The URL comes from IpmsConstant.url with the find-by-id constant. The class has only
        // @Getter, so the id is fixed here.
        super(IpmsConstant.url(IpmsConstant.ALARM_LINK_FIND_BY_ID), Method.GET);
        this.alarmLinkId = alarmLinkId;
    }

    public Class<AlarmLinkGetResponse> getResponseClass() {
        return AlarmLinkGetResponse.class;
    }

    @Override
    public void businessValid() {
        // This is the only check: it throws BusinessException with PARAM_NOT_EMPTY_ERROR and
        // "alarmLinkId" when StringUtils.isEmpty flags the id.
        if (StringUtils.isEmpty(alarmLinkId)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "alarmLinkId");
        }
    }
}
