/*
 * Builds a GET that asks for the available services of one category; the reply type is
 * DeviceServerGetResponse.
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
 * 获取可用服务信息
 */
@Getter
public class DeviceServerGetRequest extends AbstractIccRequest<DeviceServerGetResponse> {
    //服务类别
    private String category;

    public DeviceServerGetRequest(String category) {
        super(IpmsConstant.url(IpmsConstant.DEVICE_SERVER_GET_AVAILABLE), Method.GET);
        // The class has only @Getter, so the category cannot change after construction and each
        // category needs its own request.
        this.category = category;
    }

    public Class<DeviceServerGetResponse> getResponseClass() {
        return DeviceServerGetResponse.class;
    }

    @Override
    public void businessValid() {
        // Throws PARAM_NOT_EMPTY_ERROR naming "category" when StringUtils.isEmpty flags it; no
        // other check is made.
        if (StringUtils.isEmpty(category)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "category");
        }
    }
}
