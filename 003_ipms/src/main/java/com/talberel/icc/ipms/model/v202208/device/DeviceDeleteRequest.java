/*
 * Builds a POST that deletes devices by their codes, not by numeric ids, sending all codes as one
 * list under deviceCodes.
 */
package com.talberel.icc.ipms.model.v202208.device;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.CollectionUtil;
import lombok.Getter;

import java.util.List;

/**
 * 删除设备
 */
@Getter
public class DeviceDeleteRequest extends AbstractIccRequest<DeviceDeleteResponse> {
    //设备编码
    private List<String> deviceCodes;

    public DeviceDeleteRequest() {
        super(IpmsConstant.url(IpmsConstant.DEVICE_DELETE), Method.POST);
    }

    public void setDeviceCodes(List<String> deviceCodes) {
        // The whole list goes into the body as one value, and the same list is kept for
        // businessValid. DeviceDeleteResponse adds no fields to IccResponse.
        this.putBodyParameter("deviceCodes", deviceCodes);
        this.deviceCodes = deviceCodes;
    }

    public Class<DeviceDeleteResponse> getResponseClass() {
        return DeviceDeleteResponse.class;
    }

    @Override
    public void businessValid() {
        // Throws PARAM_NOT_EMPTY_ERROR naming "deviceCodes" when CollectionUtil.isEmpty flags the
        // list; the individual codes are not checked.
        if (CollectionUtil.isEmpty(deviceCodes)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "deviceCodes");
        }
    }
}
