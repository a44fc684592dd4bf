/*
 * Deletes a device by validating a DeviceDeleteRequest, pointing its URL at the configured prefix
 * and sending it with an IccClient built from the request's configuration. The result is a
 * DeviceDeleteResponse. Errors become a response with success set to false instead of an
 * exception, so a caller must read the success flag and code to learn whether the delete happened.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.device.DeviceDeleteRequest;
import com.talberel.icc.ipms.model.v202208.device.DeviceDeleteResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class DeviceDeleteSDK
{
    private static final Log logger = LogFactory.get();

    /**
     * 删除设备
     *
     * @param deviceDeleteRequest 删除设备请求参数实体
     * @return 删除设备返回结果
     */
    public DeviceDeleteResponse deviceDelete(DeviceDeleteRequest deviceDeleteRequest)
    {
        DeviceDeleteResponse deviceDeleteResponse = null;
        try
        {
            deviceDeleteRequest.valid();
            deviceDeleteRequest.businessValid();
            // Example: with a stored URL of twenty characters and a prefix P, the sent URL is P
            // followed by the last twelve of those characters.
            deviceDeleteRequest.setUrl(deviceDeleteRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl()+deviceDeleteRequest.getUrl().substring(8));

            IccClient client = new IccClient(deviceDeleteRequest.getOauthConfigBaseInfo());
            deviceDeleteResponse = client.doAction(deviceDeleteRequest, deviceDeleteRequest.getResponseClass());

        }catch (BusinessException businessException){
            logger.error("DeviceDeleteSDK,deviceDelete,errorMessage:{},errorArgs:{},errorCode:{}",businessException.getErrorMsg(),businessException.getArgs(),businessException.getCode());

            deviceDeleteResponse = new DeviceDeleteResponse();
            deviceDeleteResponse.setCode(businessException.getCode());
            deviceDeleteResponse.setErrMsg(businessException.getErrorMsg());
            deviceDeleteResponse.setArgs(businessException.getArgs());
            deviceDeleteResponse.setSuccess(false);
        }
        catch (Exception e)
        {
            logger.error("删除设备：{}",e,e.getMessage());
            // The code and message come from OauthParamConstant.SYSTEME_RROR, so every
            // non-business failure reports the same code regardless of its cause.
            deviceDeleteResponse = new DeviceDeleteResponse();
            deviceDeleteResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            deviceDeleteResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            deviceDeleteResponse.setSuccess(false);
        }

        return deviceDeleteResponse;
    }

}
