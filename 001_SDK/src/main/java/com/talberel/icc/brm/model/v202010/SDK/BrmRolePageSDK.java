/*
 * Requests a page of roles by validating the request, moving its url onto the configured prefix
 * and passing it to a client made from the request's own OAuth settings. Failures come back as a
 * response with success false instead of an exception.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.role.BrmRolePageRequest;
import com.talberel.icc.brm.model.v202010.role.BrmRolePageResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 角色-分页-SDK
 *
 */
public class BrmRolePageSDK {
    private static final Log logger = LogFactory.get();
    /**
     * 角色-分页-SDK方法
     *
     * @param request 角色-分页-请求参数
     * @return 角色-分页-响应参数
     */
    public BrmRolePageResponse brmRolePage(BrmRolePageRequest  request){
        BrmRolePageResponse response = null;
        try {
            request.valid();
            // Both checks precede the url rewrite, so an invalid request leaves its url as it was.
            request.businessValid();
            // swap the first 8 characters of the url for the configured prefix
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + request.getUrl().substring(8));
            // The rewrite is kept on the request; calling again with the same object, e.g. to
            // fetch the next page, cuts 8 more characters from the already prefixed url.
            IccClient client = new IccClient(request.getOauthConfigBaseInfo());
            response = client.doAction(request,request.getResponseClass());
        } catch (BusinessException be) {
            // This catch precedes the generic one so the exception's code, message and args reach
            // the caller.
            logger.error("角色-分页：{}",be,be.getMessage());
            response = new BrmRolePageResponse();
            response.setCode(be.getCode());
            response.setErrMsg(be.getErrorMsg());
            response.setArgs(be.getArgs());
            response.setSuccess(false);
        }catch (Exception e) {
            logger.error("角色-分页：{}",e,e.getMessage());
            response = new BrmRolePageResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
