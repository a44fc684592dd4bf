/*
 * Sends one vehicle-capture condition query through IccClient and turns every outcome into a
 * CarcaptureFindConditionsResponse rather than a thrown exception. The request is checked by valid
 * and businessValid, its URL is rebuilt against the configured prefix, and a client made from the
 * request's own configuration performs the call. The client maps the reply to the class given by
 * getResponseClass. A BusinessException becomes a failed response with its code, message and args,
 * and any other exception becomes the shared system-error code and message.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.query.CarcaptureFindConditionsRequest;
import com.talberel.icc.ipms.model.v202208.query.CarcaptureFindConditionsResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class CarcaptureFindConditionsSDK
{
    private static final Log logger = LogFactory.get();

    /**
     * 过车数据
     *
     * @param carcaptureFindConditionsRequest 过车数据请求参数实体
     * @return 过车数据返回结果
     */
    public CarcaptureFindConditionsResponse CarcaptureFindConditions(CarcaptureFindConditionsRequest carcaptureFindConditionsRequest)
    {
        CarcaptureFindConditionsResponse carcaptureFindConditionsResponse = null;
        try
        {
            carcaptureFindConditionsRequest.valid();
            carcaptureFindConditionsRequest.businessValid();
            // Keeps everything after the first eight characters of the request's URL and puts the
            // configured prefix in front. A URL shorter than eight characters throws
            // StringIndexOutOfBoundsException, which the generic catch reports as a system error.
            carcaptureFindConditionsRequest.setUrl(carcaptureFindConditionsRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl()+carcaptureFindConditionsRequest.getUrl().substring(8));

            IccClient client = new IccClient(carcaptureFindConditionsRequest.getOauthConfigBaseInfo());
            carcaptureFindConditionsResponse = client.doAction(carcaptureFindConditionsRequest, carcaptureFindConditionsRequest.getResponseClass());

        }catch (BusinessException businessException){
            logger.error("CarcaptureFindConditionsSDK,CarcaptureFindConditions,errorMessage:{},errorArgs:{},errorCode:{}",businessException.getErrorMsg(),businessException.getArgs(),businessException.getCode());

            // Built fresh so the caller can read the failure from code, errMsg, args and
            // success=false instead of handling the exception.
            carcaptureFindConditionsResponse = new CarcaptureFindConditionsResponse();
            carcaptureFindConditionsResponse.setCode(businessException.getCode());
            carcaptureFindConditionsResponse.setErrMsg(businessException.getErrorMsg());
            carcaptureFindConditionsResponse.setArgs(businessException.getArgs());
            carcaptureFindConditionsResponse.setSuccess(false);
        }
        catch (Exception e)
        {
            logger.error("过车数据：{}",e,e.getMessage());
            carcaptureFindConditionsResponse = new CarcaptureFindConditionsResponse();
            carcaptureFindConditionsResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            carcaptureFindConditionsResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            carcaptureFindConditionsResponse.setSuccess(false);
        }

        return carcaptureFindConditionsResponse;
    }

}
