/*
 * Fetches one role's details: after validation the url is rebased onto the configured prefix, its
 * "{id}" placeholder is filled, and a client built from the request's OAuth settings makes the
 * call. Exceptions are turned into a failed response.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.role.BrmRoleDetailRequest;
import com.talberel.icc.brm.model.v202010.role.BrmRoleDetailResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 角色-详情-SDK
 *
 */
public class BrmRoleDetailSDK {
    private static final Log logger = LogFactory.get();
    /**
     * 角色-详情-SDK方法
     *
     * @param request 角色-详情-请求参数
     * @return 角色-详情-响应参数
     */
    public BrmRoleDetailResponse brmRoleDetail(BrmRoleDetailRequest  request){
        BrmRoleDetailResponse response = null;
        try {
            request.valid();
            request.businessValid();
            // swap the first 8 characters of the url for the configured prefix
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + request.getUrl().substring(8));
            // Runs after the prefix swap, so the placeholder must sit beyond the first 8
            // characters; e.g. ".../role/{id}" with userId 12 becomes ".../role/12", and a null
            // userId is inserted as the text "null". A url without "{id}" stays unchanged.
            request.setUrl(request.getUrl().replace("{id}",request.getUserId()+""));
            IccClient client = new IccClient(request.getOauthConfigBaseInfo());
            response = client.doAction(request,request.getResponseClass());
        } catch (BusinessException be) {
            logger.error("角色-详情：{}",be,be.getMessage());
            response = new BrmRoleDetailResponse();
            response.setCode(be.getCode());
            response.setErrMsg(be.getErrorMsg());
            response.setArgs(be.getArgs());
            response.setSuccess(false);
        }catch (Exception e) {
            // Any non-business exception returns the shared system error code and message with
            // success false.
            logger.error("角色-详情：{}",e,e.getMessage());
            response = new BrmRoleDetailResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
