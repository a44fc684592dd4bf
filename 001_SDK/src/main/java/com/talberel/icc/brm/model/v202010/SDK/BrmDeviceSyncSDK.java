/*
 * Triggers a full device data sync through IccClient and returns a BrmDeviceSyncResponse, building
 * a failure response itself when anything throws. Steps are validation, URL rebuilding on the
 * configured prefix, then the call.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.device.BrmDeviceSyncRequest;
import com.talberel.icc.brm.model.v202010.device.BrmDeviceSyncResponse;
import com.talberel.icc.oauth.http.IccClient;

public class BrmDeviceSyncSDK {
    private static final Log logger = LogFactory.get();

    public BrmDeviceSyncResponse brmDeviceSync(BrmDeviceSyncRequest request) {
        BrmDeviceSyncResponse response=null;
        try {
            request.valid();
            // Runs after valid(); an exception from either check skips the URL rewrite and the
            // call.
            request.businessValid();
            String reqPath= request.getUrl().substring(8);
            // Replaces the request's own URL, so the request object should go through this method
            // once; each pass removes eight more leading characters.
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl()+reqPath);
            response=new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        } catch(BusinessException businessException){
        	logger.error("设备-全量数据同步：{}",businessException,businessException.getMessage());
            response =new BrmDeviceSyncResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        } catch (Exception e) {
        	// Non-business failures carry only the shared system-error code and message.
        	logger.error("设备-全量数据同步：{}",e,e.getMessage());
            response =new BrmDeviceSyncResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
