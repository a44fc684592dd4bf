/*
 * Adds a role by validating the request, rebasing its url onto the configured prefix and sending
 * it through a client made from the request's OAuth settings. Exceptions never escape; they are
 * logged and returned as a response with success false.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.role.BrmRoleAddRequest;
import com.talberel.icc.brm.model.v202010.role.BrmRoleAddResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 角色-新增-SDK
 *
 */
public class BrmRoleAddSDK {
    private static final Log logger = LogFactory.get();
    /**
     * 角色-新增-SDK方法
     *
     * @param request 角色-新增-请求参数
     * @return 角色-新增-响应参数
     */
    public BrmRoleAddResponse brmRoleAdd(BrmRoleAddRequest  request){
        BrmRoleAddResponse response = null;
        try {
            request.valid();
            // Runs after valid, so its rules apply only to requests that passed the first check.
            request.businessValid();
            // swap the first 8 characters of the url for the configured prefix
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + request.getUrl().substring(8));
            // The prefixed url is written back into the request, so reusing the same request for
            // another add cuts 8 more characters from it.
            IccClient client = new IccClient(request.getOauthConfigBaseInfo());
            response = client.doAction(request,request.getResponseClass());
        } catch (BusinessException be) {
            logger.error("角色-新增：{}",be,be.getMessage());
            response = new BrmRoleAddResponse();
            response.setCode(be.getCode());
            response.setErrMsg(be.getErrorMsg());
            response.setArgs(be.getArgs());
            response.setSuccess(false);
        }catch (Exception e) {
            // The generic catch gives no args, unlike the business case, only the shared system
            // error code and message.
            logger.error("角色-新增：{}",e,e.getMessage());
            response = new BrmRoleAddResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
