/*
 * Looks up one vehicle by id through IccClient and reports caught failures as a failed
 * CarFindByIdResponse. After both validations, the URL is rebuilt from the configured prefix and
 * the {carId} placeholder is replaced by the id in text form. A client built from the request's
 * own OAuth settings then performs the call. A BusinessException keeps its code, message and args;
 * any other Exception is reduced to the generic system error.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.car.CarFindByIdRequest;
import com.talberel.icc.ipms.model.v202208.car.CarFindByIdResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class CarFindByIdSDK {
    private static final Log logger = LogFactory.get();
    /**
     * 根据ID查询车辆信息
     */
    public CarFindByIdResponse CarFindById(CarFindByIdRequest carFindByIdRequest) {
        CarFindByIdResponse carFindByIdResponse=null;
        try {
            carFindByIdRequest.valid();
            carFindByIdRequest.businessValid();
            // The prefix rewrite must come before the placeholder replacement, because the
            // replacement works on the rewritten URL; the first eight characters of the old URL
            // are dropped here.
            carFindByIdRequest.setUrl(carFindByIdRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + carFindByIdRequest.getUrl().substring(8));
            // A null id leaves the literal {carId} in the URL and the request is still sent. The
            // id is concatenated with "" so its string form replaces the placeholder; with an id
            // of 42, ".../find/{carId}" becomes ".../find/42".
            if(carFindByIdRequest.getCarId()!=null){
                carFindByIdRequest.setUrl(carFindByIdRequest.getUrl().replace("{carId}", carFindByIdRequest.getCarId()+""));
            }
            IccClient iccClient = new IccClient(carFindByIdRequest.getOauthConfigBaseInfo());
            carFindByIdResponse = iccClient.doAction(carFindByIdRequest, carFindByIdRequest.getResponseClass());
        } catch (BusinessException be) {
            logger.error("CarFindByIdSDK,CarFindById,errorMessage:{},errorArgs:{},errorCode:{}", be.getErrorMsg(), be.getArgs(), be.getCode());
            carFindByIdResponse=new CarFindByIdResponse();
            carFindByIdResponse.setCode(be.getCode());
            carFindByIdResponse.setErrMsg(be.getErrorMsg());
            carFindByIdResponse.setArgs(be.getArgs());
            carFindByIdResponse.setSuccess(false);
        }catch (Exception e){
            logger.error("根据ID查询车辆信息：{}",e,e.getMessage());
            carFindByIdResponse=new CarFindByIdResponse();
            carFindByIdResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            carFindByIdResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            carFindByIdResponse.setSuccess(false);
        }
        return carFindByIdResponse;
    }
}
