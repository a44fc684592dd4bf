/*
 * Updates a device by sending a DeviceUapdateRequest through IccClient and returns a
 * DeviceUapdateResponse on both success and failure. The request is validated, its URL is
 * rewritten to start with the configured prefix, and then a client built from the same
 * configuration sends it. Failures do not propagate; each catch block replaces the null
 * placeholder with a new response whose success flag is false.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.device.DeviceUapdateRequest;
import com.talberel.icc.ipms.model.v202208.device.DeviceUapdateResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class DeviceUapdateSDK
{
    private static final Log logger = LogFactory.get();

    /**
     * 修改设备
     *
     * @param deviceUapdateRequest 修改设备请求参数实体
     * @return 修改设备返回结果
     */
    public DeviceUapdateResponse deviceUapdate(DeviceUapdateRequest deviceUapdateRequest)
    {
        DeviceUapdateResponse deviceUapdateResponse = null;
        try
        {
            deviceUapdateRequest.valid();
            deviceUapdateRequest.businessValid();
            // The URL rewrite needs getOauthConfigBaseInfo and its getHttpConfigInfo to be
            // non-null. A null there throws NullPointerException, which ends in the system-error
            // branch.
            deviceUapdateRequest.setUrl(deviceUapdateRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl()+deviceUapdateRequest.getUrl().substring(8));

            IccClient client = new IccClient(deviceUapdateRequest.getOauthConfigBaseInfo());
            deviceUapdateResponse = client.doAction(deviceUapdateRequest, deviceUapdateRequest.getResponseClass());

        }catch (BusinessException businessException){
            // Args are logged and returned only in this branch, giving the caller the values that
            // accompany the error message.
            logger.error("DeviceUapdateSDK,deviceUapdate,errorMessage:{},errorArgs:{},errorCode:{}",businessException.getErrorMsg(),businessException.getArgs(),businessException.getCode());

            deviceUapdateResponse = new DeviceUapdateResponse();
            deviceUapdateResponse.setCode(businessException.getCode());
            deviceUapdateResponse.setErrMsg(businessException.getErrorMsg());
            deviceUapdateResponse.setArgs(businessException.getArgs());
            deviceUapdateResponse.setSuccess(false);
        }
        catch (Exception e)
        {
            logger.error("修改设备：{}",e,e.getMessage());
            deviceUapdateResponse = new DeviceUapdateResponse();
            deviceUapdateResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            deviceUapdateResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            deviceUapdateResponse.setSuccess(false);
        }

        return deviceUapdateResponse;
    }

}
