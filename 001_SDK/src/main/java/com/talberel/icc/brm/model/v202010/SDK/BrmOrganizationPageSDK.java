/*
 * Fetches a page of organizations through IccClient and gives back a BrmOrganizationPageResponse
 * on success or failure. The request is checked, re-addressed onto the configured prefix and sent;
 * exceptions become failure responses.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.organization.BrmOrganizationPageRequest;
import com.talberel.icc.brm.model.v202010.organization.BrmOrganizationPageResponse;
import com.talberel.icc.oauth.http.IccClient;

public class BrmOrganizationPageSDK {
    private static final Log logger = LogFactory.get();

    public BrmOrganizationPageResponse organizationPage(BrmOrganizationPageRequest request) {
        BrmOrganizationPageResponse response=null;
        try {
            request.valid();
            request.businessValid();
            String reqPath= request.getUrl().substring(8);
            // Writes the joined URL back into the request, so each extra pass of the same object
            // would strip eight more leading characters.
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl()+reqPath);
            response=new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        } catch(BusinessException businessException){
        	// Caught ahead of the general handler so business code, message and args reach the
        	// caller.
        	logger.error("组织-分页查找：{}",businessException,businessException.getMessage());
            response =new BrmOrganizationPageResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        } catch (Exception e) {
        	// Any other exception, including one from the URL steps, yields the shared
        	// system-error code and message.
        	logger.error("组织-分页查找：{}",e,e.getMessage());
            response =new BrmOrganizationPageResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
