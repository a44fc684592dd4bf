/*
 * Fetches the vehicle-list record count through IccClient and turns caught failures into a failed
 * CarListCountResponse. The request passes valid() and businessValid(), has its URL rebuilt from
 * the configured prefix, and is then sent by a client built from its own OAuth configuration. A
 * BusinessException keeps its code, message and args, while other exceptions get the generic
 * system error code and message.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.car.CarListCountRequest;
import com.talberel.icc.ipms.model.v202208.car.CarListCountResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class CarListCountSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 查询车辆列表记数
     */
    public CarListCountResponse CarListCount(CarListCountRequest carListCountRequest) {
        CarListCountResponse carListCountResponse = null;
        try {
            carListCountRequest.valid();
            carListCountRequest.businessValid();
            // Everything after the first eight characters of the current URL is kept behind the
            // configured prefix, and the request's URL is overwritten in place.
            carListCountRequest.setUrl(carListCountRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + carListCountRequest.getUrl().substring(8));
            IccClient iccClient = new IccClient(carListCountRequest.getOauthConfigBaseInfo());
            carListCountResponse = iccClient.doAction(carListCountRequest, carListCountRequest.getResponseClass());
        } catch (BusinessException be) {
            // The business error's args are carried over so the caller can fill in the error
            // message; the general branch below sets none.
            logger.error("CarListCountSDK,CarListCount,errorMessage:{},errorArgs:{},errorCode:{}", be.getErrorMsg(), be.getArgs(), be.getCode());
            carListCountResponse = new CarListCountResponse();
            carListCountResponse.setCode(be.getCode());
            carListCountResponse.setErrMsg(be.getErrorMsg());
            carListCountResponse.setArgs(be.getArgs());
            carListCountResponse.setSuccess(false);
        } catch (Exception e) {
            logger.error("查询车辆列表记录数：{}", e, e.getMessage());
            carListCountResponse = new CarListCountResponse();
            carListCountResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            carListCountResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            carListCountResponse.setSuccess(false);
        }
        return carListCountResponse;
    }

}
