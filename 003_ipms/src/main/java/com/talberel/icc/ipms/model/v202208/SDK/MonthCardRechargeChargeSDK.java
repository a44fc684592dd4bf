/*
 * Calls the month-card recharge charge endpoint and turns every caught outcome into a
 * MonthCardRechargeChargeResponse. The request supplies its own checks and the OAuth configuration
 * that IccClient uses to send it. Its response class decides what doAction builds. Any Exception
 * raised while checking or sending is caught and converted, so callers inspect success and code
 * instead of handling exceptions.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.recahrge.MonthCardRechargeChargeRequest;
import com.talberel.icc.ipms.model.v202208.recahrge.MonthCardRechargeChargeResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

/**
 * 月卡缴费
 *
 */
public class MonthCardRechargeChargeSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 月卡缴费
     *
     * @param monthCardRechargeChargeRequest (required)
     * @return MonthCardRechargeChargeResponse
     */
    public MonthCardRechargeChargeResponse MonthCardRechargeCharge(MonthCardRechargeChargeRequest monthCardRechargeChargeRequest) {
        MonthCardRechargeChargeResponse monthCardRechargeChargeResponse = null;
        // valid() checks required fields and businessValid() checks business rules before any
        // sending; either may throw BusinessException. The new URL is the configured prefix plus
        // the old URL minus its first eight characters, so the request must still hold its URL
        // without the prefix when it arrives here.
        try {
            //校验Request必填字段
            monthCardRechargeChargeRequest.valid();
            //校验业务逻辑
            monthCardRechargeChargeRequest.businessValid();
            //修改http请求url
            monthCardRechargeChargeRequest.setUrl(monthCardRechargeChargeRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + monthCardRechargeChargeRequest.getUrl().substring(8));
            //将泛型实例传入请求客户端发送请求
            monthCardRechargeChargeResponse = new IccClient(monthCardRechargeChargeRequest
                    .getOauthConfigBaseInfo())
                    .doAction(monthCardRechargeChargeRequest, monthCardRechargeChargeRequest
                            .getResponseClass());
        } catch (BusinessException businessException) {
            // Listed before the generic catch so that business failures keep their own code,
            // message and args in the response, with success set false.
            logger.error("MonthCardRechargeChargeSDK,MonthCardRechargeCharge,errorMessage:{}," +
                            "errorArgs:{}," +
                            "errorCode:{}",
                    businessException.getErrorMsg(),
                    businessException.getArgs(),
                    businessException.getCode());
            monthCardRechargeChargeResponse = new MonthCardRechargeChargeResponse();
            monthCardRechargeChargeResponse.setCode(businessException.getCode());
            monthCardRechargeChargeResponse.setErrMsg(businessException.getErrorMsg());
            monthCardRechargeChargeResponse.setArgs(businessException.getArgs());
            monthCardRechargeChargeResponse.setSuccess(false);
        } catch (Exception e) {
            logger.error("月卡缴费：{}", e, e.getMessage());
            monthCardRechargeChargeResponse = new MonthCardRechargeChargeResponse();
            monthCardRechargeChargeResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            monthCardRechargeChargeResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            monthCardRechargeChargeResponse.setSuccess(false);
        }
        return monthCardRechargeChargeResponse;
    }
}
