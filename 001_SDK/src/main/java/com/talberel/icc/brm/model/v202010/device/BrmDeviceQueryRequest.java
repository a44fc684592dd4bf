/*
 * Builds a GET request for one device's details, answered by BrmDeviceQueryResponse. The device is
 * named by deviceCode, and businessValid refuses a code that StringUtils.isEmpty flags.
 */
package com.talberel.icc.brm.model.v202010.device;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.StringUtils;

/**
 * 设备-详情查询
 */
public class BrmDeviceQueryRequest extends AbstractIccRequest<BrmDeviceQueryResponse> {
    /** 设备编码，填入路径的 {deviceCode} */
    private String deviceCode;

    public BrmDeviceQueryRequest() {
        super(BrmConstant.url(BrmConstant.DEVICE_QUERY), Method.GET);
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    /**
     * Only the field is assigned. Unlike the POST setters in this package, no putBodyParameter
     * call is made.
     */
    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    @Override
    public Class<BrmDeviceQueryResponse> getResponseClass() {
        return BrmDeviceQueryResponse.class;
    }

    @Override
    public void businessValid() {
        // Any code that passes StringUtils.isEmpty is accepted as is; its format is not checked.
        if (StringUtils.isEmpty(deviceCode)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "deviceCode");
        }
    }
}
