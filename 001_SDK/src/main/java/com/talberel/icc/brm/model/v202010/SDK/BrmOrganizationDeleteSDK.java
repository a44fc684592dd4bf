/*
 * Deletes organizations through IccClient and turns any exception into a
 * BrmOrganizationDeleteResponse with success false. The order inside the try is validation, URL
 * rebuilding onto the configured prefix, then the call.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.organization.BrmOrganizationDeleteRequest;
import com.talberel.icc.brm.model.v202010.organization.BrmOrganizationDeleteResponse;
import com.talberel.icc.oauth.http.IccClient;

public class BrmOrganizationDeleteSDK {

    private static final Log logger = LogFactory.get();

    public BrmOrganizationDeleteResponse organizationDelete(BrmOrganizationDeleteRequest request) {
        BrmOrganizationDeleteResponse response=null;
        try {
            // Validation precedes the URL rewrite, so a request rejected here keeps its URL as it
            // was.
            request.valid();
            request.businessValid();
            // Keeps the URL from its ninth character on; a null URL or one under eight characters
            // throws and is reported as a system error.
            String reqPath= request.getUrl().substring(8);
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl()+reqPath);
            response=new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        } catch(BusinessException businessException){
        	// The business exception's code, message and args are copied into the response, unlike
        	// the general catch below.
        	logger.error("组织-删除：{}",businessException,businessException.getMessage());
            response =new BrmOrganizationDeleteResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        } catch (Exception e) {
        	logger.error("组织-删除：{}",e,e.getMessage());
            response =new BrmOrganizationDeleteResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
