/*
 * Adds a device by sending a DeviceAddRequest through IccClient and returns a DeviceAddResponse
 * whether the call succeeds or fails. Validation, URL rebuilding and the remote call run in that
 * order inside one try block, so the first failure stops the remaining steps.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.device.DeviceAddRequest;
import com.talberel.icc.ipms.model.v202208.device.DeviceAddResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class DeviceAddSDK
{
    private static final Log logger = LogFactory.get();

    /**
     * 添加设备
     *
     * @param deviceAddRequest 添加设备请求参数实体
     * @return 添加设备返回结果
     */
    public DeviceAddResponse deviceAdd(DeviceAddRequest deviceAddRequest)
    {
        DeviceAddResponse deviceAddResponse = null;
        try
        {
            // A null request throws NullPointerException here, which the generic catch turns into
            // a system-error response.
            deviceAddRequest.valid();
            deviceAddRequest.businessValid();
            deviceAddRequest.setUrl(deviceAddRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl()+deviceAddRequest.getUrl().substring(8));

            IccClient client = new IccClient(deviceAddRequest.getOauthConfigBaseInfo());
            deviceAddResponse = client.doAction(deviceAddRequest, deviceAddRequest.getResponseClass());

        }catch (BusinessException businessException){
            // BusinessException is caught before Exception. Its code, message and args are logged
            // and then copied one-to-one into the response below.
            logger.error("DeviceAddSDK,deviceAdd,errorMessage:{},errorArgs:{},errorCode:{}",businessException.getErrorMsg(),businessException.getArgs(),businessException.getCode());

            deviceAddResponse = new DeviceAddResponse();
            deviceAddResponse.setCode(businessException.getCode());
            deviceAddResponse.setErrMsg(businessException.getErrorMsg());
            deviceAddResponse.setArgs(businessException.getArgs());
            deviceAddResponse.setSuccess(false);
        }
        catch (Exception e)
        {
            logger.error("添加设备：{}",e,e.getMessage());
            deviceAddResponse = new DeviceAddResponse();
            deviceAddResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            deviceAddResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            deviceAddResponse.setSuccess(false);
        }

        // Holds either the client's result or a response built in one of the catches.
        return deviceAddResponse;
    }

}
