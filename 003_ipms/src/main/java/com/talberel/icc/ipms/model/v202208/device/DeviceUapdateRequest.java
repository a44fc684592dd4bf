/*
 * Builds a POST request to the DEVICE_UPDATE endpoint that changes a device's name. Each setter
 * registers its value under the same-named body key and stores it in the field. businessValid
 * refuses the request when deviceCode is empty, so deviceCode must be set before sending, while
 * deviceName may be left out.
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
 * 修改设备
 */
@Getter
public class DeviceUapdateRequest extends AbstractIccRequest<DeviceUapdateResponse> {
    //设备编码
    private String deviceCode;
    //设备名称
    private String deviceName;

    public DeviceUapdateRequest() {
        super(IpmsConstant.url(IpmsConstant.DEVICE_UPDATE), Method.POST);
    }

    /**
     * The stored field is what businessValid reads, so setting the body parameter any other way
     * would not satisfy the check.
     */
    public void setDeviceCode(String deviceCode) {
        this.putBodyParameter("deviceCode", deviceCode);
        this.deviceCode = deviceCode;
    }

    public void setDeviceName(String deviceName) {
        this.putBodyParameter("deviceName", deviceName);
        this.deviceName = deviceName;
    }

    public Class<DeviceUapdateResponse> getResponseClass() {
        return DeviceUapdateResponse.class;
    }

    @Override
    public void businessValid() {
        if (StringUtils.isEmpty(deviceCode)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "deviceCode");
        }
    }
}
