/*
 * Adds organizations in a batch through IccClient, returning a BrmOrganizationBatchAddResponse for
 * both outcomes. After validation the URL is rebuilt on the configured prefix and the call is
 * made; a BusinessException keeps its code, message and args in the failure response, while other
 * exceptions get the shared system-error values.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.organization.BrmOrganizationBatchAddRequest;
import com.talberel.icc.brm.model.v202010.organization.BrmOrganizationBatchAddResponse;
import com.talberel.icc.oauth.http.IccClient;

public class BrmOrganizationBatchAddSDK {
    private static final Log logger = LogFactory.get();

    public BrmOrganizationBatchAddResponse organizationBatchAdd(BrmOrganizationBatchAddRequest request) {
        BrmOrganizationBatchAddResponse response = null;
        try {
            request.valid();
            request.businessValid();
            // Drops the first eight characters of the stored URL; a null or shorter URL throws and
            // becomes a system-error response.
            String reqPath = request.getUrl().substring(8);
            // Overwrites the request's URL, so the same request object should not be sent through
            // here twice.
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + reqPath);
            response=new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        } catch(BusinessException businessException){
        	logger.error("组织-批量增加：{}",businessException,businessException.getMessage());
            response =new BrmOrganizationBatchAddResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        } catch (Exception e) {
        	logger.error("组织-批量增加：{}",e,e.getMessage());
            response =new BrmOrganizationBatchAddResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
