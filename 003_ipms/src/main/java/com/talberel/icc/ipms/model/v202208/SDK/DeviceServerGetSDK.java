/*
 * Fetches the available service information by sending a DeviceServerGetRequest through IccClient
 * and returns a DeviceServerGetResponse whatever happens. The request is validated and its URL is
 * rebuilt from the configured prefix. When the request has a category, that value fills the
 * {category} placeholder in the URL. A BusinessException yields a failed response with its code,
 * message and args, and other exceptions yield the system-error code and message.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.device.DeviceServerGetRequest;
import com.talberel.icc.ipms.model.v202208.device.DeviceServerGetResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class DeviceServerGetSDK
{
    private static final Log logger = LogFactory.get();

    /**
     * 获取可用服务信息
     *
     * @param deviceServerGetRequest 获取可用服务信息请求参数实体
     * @return 获取可用服务信息返回结果
     */
    public DeviceServerGetResponse deviceServerGet(DeviceServerGetRequest deviceServerGetRequest)
    {
        DeviceServerGetResponse deviceServerGetResponse = null;
        try
        {
            deviceServerGetRequest.valid();
            deviceServerGetRequest.businessValid();
            deviceServerGetRequest.setUrl(deviceServerGetRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl()+deviceServerGetRequest.getUrl().substring(8));

            // A null category skips the substitution, leaving the literal {category} text in the
            // sent URL.
            if(deviceServerGetRequest.getCategory()!=null){
                // Every occurrence is replaced; a URL ending in /{category} with category "abc"
                // ends in /abc after this step.
                deviceServerGetRequest.setUrl(deviceServerGetRequest.getUrl().replace("{category}", deviceServerGetRequest.getCategory()));
            }
            IccClient client = new IccClient(deviceServerGetRequest.getOauthConfigBaseInfo());
            // The response type comes from the request itself, so the request class decides how
            // the reply is mapped.
            deviceServerGetResponse = client.doAction(deviceServerGetRequest, deviceServerGetRequest.getResponseClass());

        }catch (BusinessException businessException){
            logger.error("DeviceServerGetSDK,deviceServerGet,errorMessage:{},errorArgs:{},errorCode:{}",businessException.getErrorMsg(),businessException.getArgs(),businessException.getCode());

            deviceServerGetResponse = new DeviceServerGetResponse();
            deviceServerGetResponse.setCode(businessException.getCode());
            deviceServerGetResponse.setErrMsg(businessException.getErrorMsg());
            deviceServerGetResponse.setArgs(businessException.getArgs());
            deviceServerGetResponse.setSuccess(false);
        }
        catch (Exception e)
        {
            logger.error("获取可用服务信息：{}",e,e.getMessage());
            deviceServerGetResponse = new DeviceServerGetResponse();
            deviceServerGetResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            deviceServerGetResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            deviceServerGetResponse.setSuccess(false);
        }

        return deviceServerGetResponse;
    }

}
