package com.talberel.icc.ipms.model.v202208.device;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 修改设备
 */
public class DeviceUapdateResponse extends IccResponse {
}
