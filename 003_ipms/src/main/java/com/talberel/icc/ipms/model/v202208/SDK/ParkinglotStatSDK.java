/*
 * Reads the total and remaining spaces of car parks by sending the checked request, with its URL
 * rewritten, through IccClient and returning its ParkinglotStatResponse. Both checks, the URL
 * change and the call share one try block, so a failure in any of them yields a response with
 * success false instead of an exception.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.parkinglot.ParkinglotStatRequest;
import com.talberel.icc.ipms.model.v202208.parkinglot.ParkinglotStatResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

/**
 * 查询车场的车位及余位信息
 *
 */
public class ParkinglotStatSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 查询车场的车位及余位信息
     *
     * @param parkinglotStatRequest (required)
     * @return ParkinglotStatResponse
     */
    public ParkinglotStatResponse parkinglotStat(ParkinglotStatRequest parkinglotStatRequest) {
        ParkinglotStatResponse parkinglotStatResponse = null;
        // setUrl writes back into the request, so the caller's object ends up with the prefixed
        // URL. The stored URL is cut from index 8, e.g. 40 characters become 32 after the prefix.
        try {
            //校验Request必填字段
            parkinglotStatRequest.valid();
            //校验业务逻辑
            parkinglotStatRequest.businessValid();
            //修改http请求url
            parkinglotStatRequest.setUrl(parkinglotStatRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + parkinglotStatRequest.getUrl().substring(8));
            //将泛型实例传入请求客户端发送请求
            parkinglotStatResponse = new IccClient(parkinglotStatRequest
                    .getOauthConfigBaseInfo())
                    .doAction(parkinglotStatRequest, parkinglotStatRequest
                            .getResponseClass());
        } catch (BusinessException businessException) {
            // Caught ahead of the generic handler so the exception's own code, message and args
            // reach both the log and the response.
            logger.error("ParkinglotStatSDK,parkinglotStat,errorMessage:{}," +
                            "errorArgs:{}," +
                            "errorCode:{}",
                    businessException.getErrorMsg(),
                    businessException.getArgs(),
                    businessException.getCode());
            parkinglotStatResponse = new ParkinglotStatResponse();
            parkinglotStatResponse.setCode(businessException.getCode());
            parkinglotStatResponse.setErrMsg(businessException.getErrorMsg());
            parkinglotStatResponse.setArgs(businessException.getArgs());
            parkinglotStatResponse.setSuccess(false);
        } catch (Exception e) {
            logger.error("查询车场的车位及余位信息：{}", e, e.getMessage());
            parkinglotStatResponse = new ParkinglotStatResponse();
            parkinglotStatResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            parkinglotStatResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            parkinglotStatResponse.setSuccess(false);
        }
        // Either the response built by doAction or one of the two failure responses built by hand.
        return parkinglotStatResponse;
    }
}
