/*
 * Fetches LED device information by sending a DeviceLedGetRequest through IccClient and returns a
 * DeviceLedGetResponse in every case. After validation the URL is rebuilt from the configured
 * prefix. When a type is set, its {type} placeholder is filled before the call. Business
 * exceptions and other exceptions are both mapped to an unsuccessful response.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.device.DeviceLedGetRequest;
import com.talberel.icc.ipms.model.v202208.device.DeviceLedGetResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class DeviceLedGetSDK
{
    private static final Log logger = LogFactory.get();

    /**
     * 获取led设备信息
     *
     * @param deviceLedGetRequest 获取led设备信息请求参数实体
     * @return 获取led设备信息返回结果
     */
    public DeviceLedGetResponse deviceLedGet(DeviceLedGetRequest deviceLedGetRequest)
    {
        DeviceLedGetResponse deviceLedGetResponse = null;
        try
        {
            deviceLedGetRequest.valid();
            deviceLedGetRequest.businessValid();
            deviceLedGetRequest.setUrl(deviceLedGetRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl()+deviceLedGetRequest.getUrl().substring(8));

            // Substitution happens after the prefix is added, so the placeholder is searched in
            // the final URL. With a null type the literal {type} text is sent unchanged.
            if(deviceLedGetRequest.getType()!=null){
                // String.replace swaps every occurrence; a URL ending in /{type} with type "2"
                // becomes one ending in /2.
                deviceLedGetRequest.setUrl(deviceLedGetRequest.getUrl().replace("{type}", deviceLedGetRequest.getType()));
            }
            IccClient client = new IccClient(deviceLedGetRequest.getOauthConfigBaseInfo());
            deviceLedGetResponse = client.doAction(deviceLedGetRequest, deviceLedGetRequest.getResponseClass());

        }catch (BusinessException businessException){
            // The log line and the response carry the same code, message and args.
            logger.error("DeviceLedGetSDK,deviceLedGet,errorMessage:{},errorArgs:{},errorCode:{}",businessException.getErrorMsg(),businessException.getArgs(),businessException.getCode());

            deviceLedGetResponse = new DeviceLedGetResponse();
            deviceLedGetResponse.setCode(businessException.getCode());
            deviceLedGetResponse.setErrMsg(businessException.getErrorMsg());
            deviceLedGetResponse.setArgs(businessException.getArgs());
            deviceLedGetResponse.setSuccess(false);
        }
        catch (Exception e)
        {
            logger.error("获取led设备信息：{}",e,e.getMessage());
            deviceLedGetResponse = new DeviceLedGetResponse();
            deviceLedGetResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            deviceLedGetResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            deviceLedGetResponse.setSuccess(false);
        }

        return deviceLedGetResponse;
    }

}
