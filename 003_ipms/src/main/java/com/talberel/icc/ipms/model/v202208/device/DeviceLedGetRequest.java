/*
 * Builds a GET that lists LED devices of one type; each entry in the reply gives the type along
 * with the device's code and name.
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
 * 获取led设备信息
 */
@Getter
public class DeviceLedGetRequest extends AbstractIccRequest<DeviceLedGetResponse> {
    //led类型
    private String type;

    public DeviceLedGetRequest(String type) {
        super(IpmsConstant.url(IpmsConstant.DEVICE_LED_GET), Method.GET);
        // The class has no setter, so the type is fixed at construction and each type needs its
        // own request.
        this.type = type;
    }

    public Class<DeviceLedGetResponse> getResponseClass() {
        return DeviceLedGetResponse.class;
    }

    @Override
    public void businessValid() {
        // Throws PARAM_NOT_EMPTY_ERROR naming "type" when StringUtils.isEmpty flags the type.
        if (StringUtils.isEmpty(type)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "type");
        }
    }
}
