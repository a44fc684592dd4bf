/*
 * Builds a GET request with no parameters for the device tree, answered by BrmDeviceTreeResponse.
 */
package com.talberel.icc.brm.model.v202010.device;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.oauth.http.AbstractIccRequest;

/**
 * 设备-设备树查询
 */
public class BrmDeviceTreeRequest extends AbstractIccRequest<BrmDeviceTreeResponse> {
    public BrmDeviceTreeRequest() {
        super(BrmConstant.url(BrmConstant.DEVICE_TREE), Method.GET);
    }

    @Override
    public Class<BrmDeviceTreeResponse> getResponseClass() {
        return BrmDeviceTreeResponse.class;
    }

    /**
     * There are no fields, so there is nothing to check.
     */
    @Override
    public void businessValid() {
    }
}
