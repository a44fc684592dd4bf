/*
 * Runs a full role data sync by validating the request, rebasing its url onto the configured
 * prefix and calling a client built from the request's OAuth settings. Any exception is logged and
 * returned as a response with success false.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.role.BrmRoleSyncRequest;
import com.talberel.icc.brm.model.v202010.role.BrmRoleSyncResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 角色-全量信息同步-SDK
 *
 */
public class BrmRoleSyncSDK {
    private static final Log logger = LogFactory.get();
    /**
     * 角色-全量信息同步-SDK方法
     *
     * @param request 角色-全量信息同步-请求参数
     * @return 角色-全量信息同步-响应参数
     */
    public BrmRoleSyncResponse brmRoleSync(BrmRoleSyncRequest  request){
        BrmRoleSyncResponse response = null;
        try {
            request.valid();
            // Runs only if valid passed; a BusinessException from either check goes to the first
            // catch.
            request.businessValid();
            // swap the first 8 characters of the url for the configured prefix
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + request.getUrl().substring(8));
            IccClient client = new IccClient(request.getOauthConfigBaseInfo());
            response = client.doAction(request,request.getResponseClass());
        } catch (BusinessException be) {
            logger.error("角色-全量信息同步：{}",be,be.getMessage());
            response = new BrmRoleSyncResponse();
            response.setCode(be.getCode());
            response.setErrMsg(be.getErrorMsg());
            response.setArgs(be.getArgs());
            response.setSuccess(false);
        }catch (Exception e) {
            // Takes every other exception, including a null request or a url under 8 characters,
            // and returns the shared system error code and message without args.
            logger.error("角色-全量信息同步：{}",e,e.getMessage());
            response = new BrmRoleSyncResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
