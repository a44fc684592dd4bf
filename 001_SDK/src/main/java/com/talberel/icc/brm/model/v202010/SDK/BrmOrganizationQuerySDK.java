/*
 * Looks up one organization's details through IccClient, putting the organization code into the
 * request path, and reports failures as a BrmOrganizationQueryResponse instead of throwing.
 * Validation comes first, then URL rebuilding and substitution, then the call.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.organization.BrmOrganizationQueryRequest;
import com.talberel.icc.brm.model.v202010.organization.BrmOrganizationQueryResponse;
import com.talberel.icc.oauth.http.IccClient;

public class BrmOrganizationQuerySDK {
    private static final Log logger = LogFactory.get();

    public BrmOrganizationQueryResponse organizationQuery(BrmOrganizationQueryRequest request) {
        BrmOrganizationQueryResponse response=null;
        try {
            request.valid();
            request.businessValid();
            // A null URL or one shorter than eight characters throws here and ends in the
            // system-error branch.
            String reqPath= request.getUrl().substring(8);
            // The prefix is joined before the {orgCode} placeholder is replaced, so the replace
            // covers the whole URL; a null organization code makes that replace throw and produces
            // the system-error response.
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl()+reqPath);
            //替换uri参数
            request.setUrl(request.getUrl().replace("{orgCode}",request.getOrgCode()));
            response=new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        } catch(BusinessException businessException){
        	// Business failures keep their own code, message and args; the catch below uses only
        	// the shared system-error values.
        	logger.error("组织-详情：{}",businessException,businessException.getMessage());
            response =new BrmOrganizationQueryResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        } catch (Exception e) {
        	logger.error("组织-详情：{}",e,e.getMessage());
            response =new BrmOrganizationQueryResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
