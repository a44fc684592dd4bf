/*
 * Deletes a batch of vehicles through IccClient and returns either the gateway's response or a
 * failed CarDeleteBatchResponse built from a caught exception. Validation by valid() and then
 * businessValid() comes first, so a rejected batch is never sent. The URL is rebuilt from the
 * configured prefix before the client is created from the request's own OAuth configuration.
 * Business errors keep their code, message and args, and anything else becomes the generic system
 * error.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.car.CarDeleteBatchRequest;
import com.talberel.icc.ipms.model.v202208.car.CarDeleteBatchResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class CarDeleteBatchSDK {
    private static final Log logger = LogFactory.get();
    /**
     * 批量删除车辆
     */
    public CarDeleteBatchResponse CarDeleteBatch(CarDeleteBatchRequest carDeleteBatchRequest) {
        CarDeleteBatchResponse carDeleteBatchResponse=null;
        try {
            carDeleteBatchRequest.valid();
            carDeleteBatchRequest.businessValid();
            // Cuts the first eight characters from the stored URL and puts the configured prefix
            // in their place, overwriting the request's URL in place.
            carDeleteBatchRequest.setUrl(carDeleteBatchRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + carDeleteBatchRequest.getUrl().substring(8));
            IccClient iccClient = new IccClient(carDeleteBatchRequest.getOauthConfigBaseInfo());
            carDeleteBatchResponse = iccClient.doAction(carDeleteBatchRequest, carDeleteBatchRequest.getResponseClass());
        } catch (BusinessException be) {
            logger.error("CarDeleteBatchSDK,CarDeleteBatch,errorMessage:{},errorArgs:{},errorCode:{}", be.getErrorMsg(), be.getArgs(), be.getCode());
            carDeleteBatchResponse=new CarDeleteBatchResponse();
            carDeleteBatchResponse.setCode(be.getCode());
            carDeleteBatchResponse.setErrMsg(be.getErrorMsg());
            carDeleteBatchResponse.setArgs(be.getArgs());
            carDeleteBatchResponse.setSuccess(false);
        }catch (Exception e){
            logger.error("批量删除车辆：{}",e,e.getMessage());
            carDeleteBatchResponse=new CarDeleteBatchResponse();
            carDeleteBatchResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            carDeleteBatchResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            carDeleteBatchResponse.setSuccess(false);
        }
        return carDeleteBatchResponse;
    }
}
