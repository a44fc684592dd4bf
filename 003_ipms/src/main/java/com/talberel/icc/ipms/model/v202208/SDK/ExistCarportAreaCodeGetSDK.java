/*
 * Asks the server which of the given carport area codes already exist, by sending an
 * ExistCarportAreaCodeGetRequest through IccClient and returning an
 * ExistCarportAreaCodeGetResponse. Validation comes first, then the URL is rebuilt from the
 * configured prefix, then a client made from the request's configuration sends it. Exceptions from
 * these steps are caught and turned into a failed response rather than passed to the caller.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.device.ExistCarportAreaCodeGetRequest;
import com.talberel.icc.ipms.model.v202208.device.ExistCarportAreaCodeGetResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

/**
 * Holds no per-call state besides the static logger, so one instance can serve any number of
 * requests.
 */
public class ExistCarportAreaCodeGetSDK
{
    private static final Log logger = LogFactory.get();

    /**
     * 根据停车区域编码获取已经存在的停车区域编码
     *
     * @param existCarportAreaCodeGetRequest 根据停车区域编码获取已经存在的停车区域编码请求参数实体
     * @return 根据停车区域编码获取已经存在的停车区域编码返回结果
     */
    public ExistCarportAreaCodeGetResponse existCarportAreaCodeGet(ExistCarportAreaCodeGetRequest existCarportAreaCodeGetRequest)
    {
        ExistCarportAreaCodeGetResponse existCarportAreaCodeGetResponse = null;
        try
        {
            // The two checks run in this order, and a failure in either skips the URL rewrite and
            // the remote call.
            existCarportAreaCodeGetRequest.valid();
            existCarportAreaCodeGetRequest.businessValid();
            existCarportAreaCodeGetRequest.setUrl(existCarportAreaCodeGetRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl()+existCarportAreaCodeGetRequest.getUrl().substring(8));

            IccClient client = new IccClient(existCarportAreaCodeGetRequest.getOauthConfigBaseInfo());
            existCarportAreaCodeGetResponse = client.doAction(existCarportAreaCodeGetRequest, existCarportAreaCodeGetRequest.getResponseClass());

        }catch (BusinessException businessException){
            logger.error("ExistCarportAreaCodeGetSDK,existCarportAreaCodeGet,errorMessage:{},errorArgs:{},errorCode:{}",businessException.getErrorMsg(),businessException.getArgs(),businessException.getCode());

            existCarportAreaCodeGetResponse = new ExistCarportAreaCodeGetResponse();
            existCarportAreaCodeGetResponse.setCode(businessException.getCode());
            existCarportAreaCodeGetResponse.setErrMsg(businessException.getErrorMsg());
            existCarportAreaCodeGetResponse.setArgs(businessException.getArgs());
            existCarportAreaCodeGetResponse.setSuccess(false);
        }
        catch (Exception e)
        {
            // The response built below gets only the shared system-error code and message, with no
            // args, whatever the exception was.
            logger.error("根据停车区域编码获取已经存在的停车区域编码：{}",e,e.getMessage());
            existCarportAreaCodeGetResponse = new ExistCarportAreaCodeGetResponse();
            existCarportAreaCodeGetResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            existCarportAreaCodeGetResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            existCarportAreaCodeGetResponse.setSuccess(false);
        }

        return existCarportAreaCodeGetResponse;
    }

}
