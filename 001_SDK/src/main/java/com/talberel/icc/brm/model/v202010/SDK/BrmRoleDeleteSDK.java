/*
 * Deletes a role by sending the validated request, with its url moved onto the configured prefix,
 * through a new client built from its OAuth settings. Business errors keep their own code, message
 * and args; any other exception becomes the shared system error.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.role.BrmRoleDeleteRequest;
import com.talberel.icc.brm.model.v202010.role.BrmRoleDeleteResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 角色-删除-SDK
 *
 */
public class BrmRoleDeleteSDK {
    private static final Log logger = LogFactory.get();
    /**
     * 角色-删除-SDK方法
     *
     * @param request 角色-删除-请求参数
     * @return 角色-删除-响应参数
     */
    public BrmRoleDeleteResponse brmRoleDelete(BrmRoleDeleteRequest  request){
        BrmRoleDeleteResponse response = null;
        try {
            request.valid();
            // A BusinessException thrown here skips the url rewrite and the call, and is answered
            // by the first catch.
            request.businessValid();
            // swap the first 8 characters of the url for the configured prefix
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + request.getUrl().substring(8));
            // Each call builds its own client, so the only state kept across calls is the static
            // logger.
            IccClient client = new IccClient(request.getOauthConfigBaseInfo());
            response = client.doAction(request,request.getResponseClass());
        } catch (BusinessException be) {
            logger.error("角色-删除：{}",be,be.getMessage());
            response = new BrmRoleDeleteResponse();
            response.setCode(be.getCode());
            response.setErrMsg(be.getErrorMsg());
            response.setArgs(be.getArgs());
            response.setSuccess(false);
        }catch (Exception e) {
            // Also reached when the url is shorter than 8 characters, since substring(8) then
            // throws.
            logger.error("角色-删除：{}",e,e.getMessage());
            response = new BrmRoleDeleteResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
