/*
 * Sends a charge-record list request and returns a ConsumeRecordListResponse in every case. After
 * validation the request URL is rebuilt from the configured prefix. An IccClient created from the
 * request's OauthConfigBaseInfo then executes it and maps the reply to the request's response
 * class. Exceptions thrown during these steps do not escape, because each catch builds a new
 * response marked unsuccessful.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.query.ConsumeRecordListRequest;
import com.talberel.icc.ipms.model.v202208.query.ConsumeRecordListResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class ConsumeRecordListSDK
{
    private static final Log logger = LogFactory.get();

    /**
     * 收费信息
     *
     * @param consumeRecordListRequest 收费信息请求参数实体
     * @return 收费信息返回结果
     */
    public ConsumeRecordListResponse ConsumeRecordList(ConsumeRecordListRequest consumeRecordListRequest)
    {
        ConsumeRecordListResponse consumeRecordListResponse = null;
        try
        {
            consumeRecordListRequest.valid();
            consumeRecordListRequest.businessValid();
            consumeRecordListRequest.setUrl(consumeRecordListRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl()+consumeRecordListRequest.getUrl().substring(8));

            // A new client is created on every call from the configuration the request carries, so
            // no client state is kept between calls; the request supplies both the target settings
            // and the payload.
            IccClient client = new IccClient(consumeRecordListRequest.getOauthConfigBaseInfo());
            consumeRecordListResponse = client.doAction(consumeRecordListRequest, consumeRecordListRequest.getResponseClass());

        }catch (BusinessException businessException){
            logger.error("ConsumeRecordListSDK,ConsumeRecordList,errorMessage:{},errorArgs:{},errorCode:{}",businessException.getErrorMsg(),businessException.getArgs(),businessException.getCode());

            consumeRecordListResponse = new ConsumeRecordListResponse();
            consumeRecordListResponse.setCode(businessException.getCode());
            consumeRecordListResponse.setErrMsg(businessException.getErrorMsg());
            consumeRecordListResponse.setArgs(businessException.getArgs());
            consumeRecordListResponse.setSuccess(false);
        }
        catch (Exception e)
        {
            // Unlike the business branch, this one leaves args unset and replaces the exception's
            // own message with the shared system-error message, so the detail survives only in the
            // log.
            logger.error("收费信息：{}",e,e.getMessage());
            consumeRecordListResponse = new ConsumeRecordListResponse();
            consumeRecordListResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            consumeRecordListResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            consumeRecordListResponse.setSuccess(false);
        }

        return consumeRecordListResponse;
    }

}
