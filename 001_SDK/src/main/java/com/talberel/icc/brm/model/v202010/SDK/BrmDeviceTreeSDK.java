/*
 * Queries the device tree through IccClient and maps any exception to a BrmDeviceTreeResponse with
 * success false, so failures show up in that flag rather than as exceptions. The request is
 * validated, re-addressed onto the configured prefix and sent.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.device.BrmDeviceTreeRequest;
import com.talberel.icc.brm.model.v202010.device.BrmDeviceTreeResponse;
import com.talberel.icc.oauth.http.IccClient;

public class BrmDeviceTreeSDK {
    private static final Log logger = LogFactory.get();

    public BrmDeviceTreeResponse brmDeviceTree(BrmDeviceTreeRequest request) {
        BrmDeviceTreeResponse response=null;
        try {
            request.valid();
            request.businessValid();
            // Everything from the ninth character on is kept; a null or too-short URL throws here
            // and is reported as a system error.
            String reqPath= request.getUrl().substring(8);
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl()+reqPath);
            response=new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        } catch(BusinessException businessException){
        	// Handled before the general catch so the business code, message and args are passed
        	// through.
        	logger.error("设备-设备树查询：{}",businessException,businessException.getMessage());
            response =new BrmDeviceTreeResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        } catch (Exception e) {
        	// Any other exception loses its details in the response and shows only the shared
        	// system-error values.
        	logger.error("设备-设备树查询：{}",e,e.getMessage());
            response =new BrmDeviceTreeResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
