/*
 * Adds an organization through IccClient and reports failures as a BrmOrganizationAddResponse
 * instead of throwing. The request is validated, its URL rebuilt on the configured prefix, and the
 * call made, all inside one try block.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.organization.BrmOrganizationAddRequest;
import com.talberel.icc.brm.model.v202010.organization.BrmOrganizationAddResponse;
import com.talberel.icc.oauth.http.IccClient;

public class BrmOrganizationAddSDK {

    private static final Log logger = LogFactory.get();

    public BrmOrganizationAddResponse brmOrganizationAdd(BrmOrganizationAddRequest request) {
        BrmOrganizationAddResponse response=null;
        try {
            // valid() runs before businessValid(); if either throws, the URL is not rewritten and
            // nothing is sent.
            request.valid();
            request.businessValid();
            String reqPath= request.getUrl().substring(8);
            // The joined URL is written back into the request, so reusing the request object would
            // cut eight more characters from an already prefixed URL.
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl()+reqPath);
            response=new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        } catch(BusinessException businessException){
        	logger.error("组织-添加：{}",businessException,businessException.getMessage());
            response =new BrmOrganizationAddResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        } catch (Exception e) {
        	// Failures other than BusinessException get the shared system-error code and message.
        	logger.error("组织-添加：{}",e,e.getMessage());
            response =new BrmOrganizationAddResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
