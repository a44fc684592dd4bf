/*
 * Updates a department by sending a BrmDeptUpdateRequest through IccClient, reporting failures as
 * a BrmDeptUpdateResponse instead of throwing. The request is validated, its URL is rebuilt on the
 * configured prefix, then the call is made.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.department.BrmDeptUpdateRequest;
import com.talberel.icc.brm.model.v202010.department.BrmDeptUpdateResponse;
import com.talberel.icc.oauth.http.IccClient;

public class BrmDeptUpdateSDK {
    private static final Log logger = LogFactory.get();

    public BrmDeptUpdateResponse brmDeptUpdate(BrmDeptUpdateRequest request) {
        BrmDeptUpdateResponse response=null;
        try {
            request.valid();
            request.businessValid();
            // Keeps the URL from its ninth character on; a null URL or one under eight characters
            // throws here and lands in the system-error branch.
            String reqPath= request.getUrl().substring(8);
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl()+reqPath);
            response=new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        } catch(BusinessException businessException){
        	// Caught first so the exception's own code, message and args reach the caller, with
        	// success set to false.
        	logger.error("部门-更新：{}",businessException,businessException.getMessage());
            response =new BrmDeptUpdateResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        } catch (Exception e) {
        	logger.error("部门-更新：{}",e,e.getMessage());
            response =new BrmDeptUpdateResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
