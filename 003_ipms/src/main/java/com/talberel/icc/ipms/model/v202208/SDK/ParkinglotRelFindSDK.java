/*
 * Fetches the devices bound to a parking area. After the request's checks and URL rewrite, the
 * parkingLotId path placeholder is filled in and IccClient sends the request to build a
 * ParkinglotRelFindResponse. Any Exception is logged and becomes a response with success false.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.parkinglot.ParkinglotRelFindRequest;
import com.talberel.icc.ipms.model.v202208.parkinglot.ParkinglotRelFindResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

/**
 * 查询场区绑定设备详情
 *
 */
public class ParkinglotRelFindSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 查询场区绑定设备详情
     *
     * @param parkinglotRelFindRequest (required)
     * @return ParkinglotRelFindResponse
     */
    public ParkinglotRelFindResponse parkinglotRelFind(ParkinglotRelFindRequest parkinglotRelFindRequest) {
        ParkinglotRelFindResponse parkinglotRelFindResponse = null;
        // A null request or a null link in the configuration chain fails inside this block with
        // NullPointerException and is reported as a system error rather than thrown.
        try {
            //校验Request必填字段
            parkinglotRelFindRequest.valid();
            //校验业务逻辑
            parkinglotRelFindRequest.businessValid();
            //修改http请求url
            parkinglotRelFindRequest.setUrl(parkinglotRelFindRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + parkinglotRelFindRequest.getUrl().substring(8));
            //处理url入参
            if (parkinglotRelFindRequest.getParkingLotId() != null) {
                // Done after the prefix step, so it works on the final URL. Every "{parkingLotId}"
                // occurrence is replaced by the id as given, e.g. id "7" turns
                // ".../{parkingLotId}" into ".../7". With a null id, the placeholder text is left
                // in the URL that is sent.
                parkinglotRelFindRequest.setUrl(parkinglotRelFindRequest.getUrl().replace("{parkingLotId}", parkinglotRelFindRequest.getParkingLotId()));
            }

            //将泛型实例传入请求客户端发送请求
            parkinglotRelFindResponse = new IccClient(parkinglotRelFindRequest
                    .getOauthConfigBaseInfo())
                    .doAction(parkinglotRelFindRequest, parkinglotRelFindRequest
                            .getResponseClass());
        } catch (BusinessException businessException) {
            logger.error("ParkinglotRelFindSDK,parkinglotRelFind,errorMessage:{}," +
                            "errorArgs:{}," +
                            "errorCode:{}",
                    businessException.getErrorMsg(),
                    businessException.getArgs(),
                    businessException.getCode());
            // Built here because doAction did not return. The exception's code, message and args
            // are copied so the caller sees the business reason.
            parkinglotRelFindResponse = new ParkinglotRelFindResponse();
            parkinglotRelFindResponse.setCode(businessException.getCode());
            parkinglotRelFindResponse.setErrMsg(businessException.getErrorMsg());
            parkinglotRelFindResponse.setArgs(businessException.getArgs());
            parkinglotRelFindResponse.setSuccess(false);
        } catch (Exception e) {
            logger.error("场区绑定设备详情：{}", e, e.getMessage());
            parkinglotRelFindResponse = new ParkinglotRelFindResponse();
            parkinglotRelFindResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            parkinglotRelFindResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            parkinglotRelFindResponse.setSuccess(false);
        }
        return parkinglotRelFindResponse;
    }
}
