/*
 * Runs a paged query of device channels through IccClient and turns any failure into a
 * BrmDeviceChannelPageResponse with success false. Validation, URL rebuilding and the call happen
 * in that order inside one try block.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.device.BrmDeviceChannelPageRequest;
import com.talberel.icc.brm.model.v202010.device.BrmDeviceChannelPageResponse;
import com.talberel.icc.oauth.http.IccClient;

public class BrmDeviceChannelPageSDK {
    private static final Log logger = LogFactory.get();

    public BrmDeviceChannelPageResponse brmDeviceChannelPage(BrmDeviceChannelPageRequest request) {
        BrmDeviceChannelPageResponse response=null;
        try {
            // Both checks come before the URL rewrite, so a rejected request leaves its URL
            // untouched.
            request.valid();
            request.businessValid();
            String reqPath= request.getUrl().substring(8);
            // Writes the joined URL back into the request, so sending the same request object
            // again would strip eight more characters from the already prefixed URL.
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl()+reqPath);
            response=new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        } catch(BusinessException businessException){
        	logger.error("设备-设备通道分页查询：{}",businessException,businessException.getMessage());
            response =new BrmDeviceChannelPageResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        } catch (Exception e) {
        	// Any non-business failure is reported with the shared system-error code and message,
        	// not its own details.
        	logger.error("设备-设备通道分页查询：{}",e,e.getMessage());
            response =new BrmDeviceChannelPageResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
