/*
 * Lists car parks by passing the request to IccClient after its field and business checks and a
 * URL rewrite onto the configured prefix. Every Exception is caught: a BusinessException keeps its
 * own code, message and args, anything else maps to the shared system-error constant, and both
 * give success false.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.parkinglot.ParkinglotQueryRequest;
import com.talberel.icc.ipms.model.v202208.parkinglot.ParkinglotQueryResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

/**
 * 查询车场列表
 *
 */
public class ParkinglotQuerySDK {
    private static final Log logger = LogFactory.get();

    /**
     * 查询车场列表
     *
     * @param parkinglotQueryRequest (required)
     * @return ParkinglotQueryResponse
     */
    public ParkinglotQueryResponse parkinglotQuery(ParkinglotQueryRequest parkinglotQueryRequest) {
        // Assigned on every path out of the try, either by doAction or by one of the catch blocks.
        ParkinglotQueryResponse parkinglotQueryResponse = null;
        // The stored URL loses its first eight characters before the prefix is added. A URL of
        // exactly 8 characters therefore leaves just the prefix, and a shorter one throws
        // StringIndexOutOfBoundsException, which ends as a system error.
        try {
            //校验Request必填字段
            parkinglotQueryRequest.valid();
            //校验业务逻辑
            parkinglotQueryRequest.businessValid();
            //修改http请求url
            parkinglotQueryRequest.setUrl(parkinglotQueryRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + parkinglotQueryRequest.getUrl().substring(8));
            //将泛型实例传入请求客户端发送请求
            parkinglotQueryResponse = new IccClient(parkinglotQueryRequest
                    .getOauthConfigBaseInfo())
                    .doAction(parkinglotQueryRequest, parkinglotQueryRequest
                            .getResponseClass());
        } catch (BusinessException businessException) {
            logger.error("ParkinglotQuerySDK,parkinglotQuery,errorMessage:{}," +
                            "errorArgs:{}," +
                            "errorCode:{}",
                    businessException.getErrorMsg(),
                    businessException.getArgs(),
                    businessException.getCode());
            parkinglotQueryResponse = new ParkinglotQueryResponse();
            parkinglotQueryResponse.setCode(businessException.getCode());
            parkinglotQueryResponse.setErrMsg(businessException.getErrorMsg());
            parkinglotQueryResponse.setArgs(businessException.getArgs());
            parkinglotQueryResponse.setSuccess(false);
        } catch (Exception e) {
            logger.error("查询车场列表：{}", e, e.getMessage());
            // None of the exception's details reach the caller here; only the log keeps e and its
            // message.
            parkinglotQueryResponse = new ParkinglotQueryResponse();
            parkinglotQueryResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            parkinglotQueryResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            parkinglotQueryResponse.setSuccess(false);
        }
        return parkinglotQueryResponse;
    }
}
