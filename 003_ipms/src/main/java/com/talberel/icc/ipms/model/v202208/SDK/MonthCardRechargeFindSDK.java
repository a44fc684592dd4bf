/*
 * Queries the last recharge of a month-card user by sending the request through IccClient and
 * returning its typed response. Checking, URL prefixing and sending happen in that order inside
 * one try block. Each caught failure leaves a response with success false instead of an exception.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.query.MonthCardRechargeFindRequest;
import com.talberel.icc.ipms.model.v202208.query.MonthCardRechargeFindResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

/**
 * 月卡用户查询上次充值信息
 *
 */
public class MonthCardRechargeFindSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 月卡用户查询上次充值信息
     *
     * @param monthCardRechargeFindRequest (required)
     * @return MonthCardRechargeFindResponse
     */
    public MonthCardRechargeFindResponse MonthCardRechargeFind(MonthCardRechargeFindRequest monthCardRechargeFindRequest) {
        // Stays null only until doAction or one of the catch blocks assigns it; if doAction itself
        // returned null, that null is what the caller gets.
        MonthCardRechargeFindResponse monthCardRechargeFindResponse = null;
        // A null request fails at valid() with NullPointerException and is reported through the
        // generic system-error branch. For the URL, a value of length 20 keeps characters 8 to 19,
        // twelve in all, after the configured prefix.
        try {
            //校验Request必填字段
            monthCardRechargeFindRequest.valid();
            //校验业务逻辑
            monthCardRechargeFindRequest.businessValid();
            //修改http请求url
            monthCardRechargeFindRequest.setUrl(monthCardRechargeFindRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + monthCardRechargeFindRequest.getUrl().substring(8));
            //将泛型实例传入请求客户端发送请求
            monthCardRechargeFindResponse = new IccClient(monthCardRechargeFindRequest
                    .getOauthConfigBaseInfo())
                    .doAction(monthCardRechargeFindRequest, monthCardRechargeFindRequest
                            .getResponseClass());
        } catch (BusinessException businessException) {
            logger.error("MonthCardRechargeFindSDK,MonthCardRechargeFind,errorMessage:{}," +
                            "errorArgs:{}," +
                            "errorCode:{}",
                    businessException.getErrorMsg(),
                    businessException.getArgs(),
                    businessException.getCode());
            monthCardRechargeFindResponse = new MonthCardRechargeFindResponse();
            monthCardRechargeFindResponse.setCode(businessException.getCode());
            monthCardRechargeFindResponse.setErrMsg(businessException.getErrorMsg());
            monthCardRechargeFindResponse.setArgs(businessException.getArgs());
            monthCardRechargeFindResponse.setSuccess(false);
        } catch (Exception e) {
            // Anything other than BusinessException, including whatever IccClient throws, is
            // reported with the shared system-error code and message and without args.
            logger.error("月卡用户查询上次充值信息：{}", e, e.getMessage());
            monthCardRechargeFindResponse = new MonthCardRechargeFindResponse();
            monthCardRechargeFindResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            monthCardRechargeFindResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            monthCardRechargeFindResponse.setSuccess(false);
        }
        return monthCardRechargeFindResponse;
    }
}
