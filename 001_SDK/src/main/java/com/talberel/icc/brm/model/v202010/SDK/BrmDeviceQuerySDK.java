/*
 * Looks up one device's details through IccClient, putting the device code into the request path,
 * and reports failures as a BrmDeviceQueryResponse instead of throwing. Validation comes first,
 * then URL rebuilding and substitution, then the call.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.device.BrmDeviceQueryRequest;
import com.talberel.icc.brm.model.v202010.device.BrmDeviceQueryResponse;
import com.talberel.icc.oauth.http.IccClient;

public class BrmDeviceQuerySDK {
    private static final Log logger = LogFactory.get();

    public BrmDeviceQueryResponse brmDeviceQuery(BrmDeviceQueryRequest request) {
        BrmDeviceQueryResponse response=null;
        try {
            request.valid();
            request.businessValid();
            String reqPath= request.getUrl().substring(8);
            // The prefix is joined before the {deviceCode} placeholder is replaced, and the
            // replace works on the whole URL; a null device code makes that replace throw, giving
            // the system-error response.
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl()+reqPath);
            //替换uri参数
            request.setUrl(request.getUrl().replace("{deviceCode}",request.getDeviceCode()));
            response=new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        } catch(BusinessException businessException){
        	// A BusinessException keeps its own code, message and args in the response; other
        	// exceptions get the shared system-error values.
        	logger.error("设备-详情查询：{}",businessException,businessException.getMessage());
            response =new BrmDeviceQueryResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        } catch (Exception e) {
        	logger.error("设备-详情查询：{}",e,e.getMessage());
            response =new BrmDeviceQueryResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
