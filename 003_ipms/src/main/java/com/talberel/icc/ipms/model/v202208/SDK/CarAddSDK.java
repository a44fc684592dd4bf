/*
 * Adds a vehicle through IccClient and turns caught failures into a failed CarAddResponse. The
 * request is validated in two stages, its URL is rebuilt from the configured prefix, and the call
 * is made with a client built from the request's own OAuth settings. A BusinessException keeps its
 * code, message and args, while other exceptions get the generic system error.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.car.CarAddRequest;
import com.talberel.icc.ipms.model.v202208.car.CarAddResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class CarAddSDK {

    private static final Log logger = LogFactory.get();

    /**
     * 添加车辆
     */
    public CarAddResponse CarAdd(CarAddRequest carAddRequest) {
        CarAddResponse carAddResponse = null;
        try {
            carAddRequest.valid();
            carAddRequest.businessValid();
            // Keeps the part of the stored URL after its first eight characters and prefixes it
            // with the configured base; this mutates the request, so a request should go through
            // this method only once.
            carAddRequest.setUrl(carAddRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + carAddRequest.getUrl().substring(8));
            IccClient iccClient = new IccClient(carAddRequest.getOauthConfigBaseInfo());
            carAddResponse = iccClient.doAction(carAddRequest, carAddRequest.getResponseClass());
        } catch (BusinessException be) {
            logger.error("CarAddSDK,CarAdd,errorMessage:{},errorArgs:{},errorCode:{}", be.getErrorMsg(), be.getArgs(), be.getCode());
            carAddResponse = new CarAddResponse();
            carAddResponse.setCode(be.getCode());
            carAddResponse.setErrMsg(be.getErrorMsg());
            carAddResponse.setArgs(be.getArgs());
            carAddResponse.setSuccess(false);
        } catch (Exception e) {
            logger.error("添加车辆：{}", e, e.getMessage());
            carAddResponse = new CarAddResponse();
            carAddResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            carAddResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            carAddResponse.setSuccess(false);
        }
        return carAddResponse;
    }
}
