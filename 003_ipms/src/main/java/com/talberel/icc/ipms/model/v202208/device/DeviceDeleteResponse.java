package com.talberel.icc.ipms.model.v202208.device;

import com.talberel.icc.oauth.http.IccResponse;

/**
 * 删除设备
 */
public class DeviceDeleteResponse extends IccResponse {
}
