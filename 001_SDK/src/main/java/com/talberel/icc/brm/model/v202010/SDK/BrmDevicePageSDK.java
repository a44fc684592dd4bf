/*
 * Fetches a page of devices through IccClient, giving back a BrmDevicePageResponse when the call
 * fails as well as when it succeeds. The request is checked, its URL moved onto the configured
 * prefix, and sent; exceptions become failure responses rather than escaping.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.device.BrmDevicePageRequest;
import com.talberel.icc.brm.model.v202010.device.BrmDevicePageResponse;
import com.talberel.icc.oauth.http.IccClient;

public class BrmDevicePageSDK {
    private static final Log logger = LogFactory.get();

    public BrmDevicePageResponse brmDevicePage(BrmDevicePageRequest request) {
        BrmDevicePageResponse response=null;
        try {
            request.valid();
            request.businessValid();
            // The first eight characters of the stored URL are dropped and the remainder is
            // appended to the prefix on the next line; a shorter URL throws and ends in the
            // general catch.
            String reqPath= request.getUrl().substring(8);
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl()+reqPath);
            response=new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        } catch(BusinessException businessException){
        	logger.error("设备-分页查询：{}",businessException,businessException.getMessage());
            response =new BrmDevicePageResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        } catch (Exception e) {
        	// Covers any exception other than BusinessException, whether from validation, URL
        	// handling or the client call.
        	logger.error("设备-分页查询：{}",e,e.getMessage());
            response =new BrmDevicePageResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
