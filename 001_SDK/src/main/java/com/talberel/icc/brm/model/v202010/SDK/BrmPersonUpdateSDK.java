/*
 * Updates a person by running the request's checks, moving its url onto the configured prefix and
 * calling a client built from the request's OAuth settings. Exceptions are caught and returned as
 * a failed response, with business errors keeping their own code and args.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.person.BrmPersonUpdateRequest;
import com.talberel.icc.brm.model.v202010.person.BrmPersonUpdateResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 人员-更新-SDK
 *
 */
public class BrmPersonUpdateSDK {
    private static final Log logger = LogFactory.get();
    /**
     * 人员-更新-SDK方法
     *
     * @param request 人员-更新-请求参数
     * @return 人员-更新-响应参数
     */
    public BrmPersonUpdateResponse brmPersonUpdate(BrmPersonUpdateRequest  request){
        // Filled either by doAction or by one of the two catch blocks below.
        BrmPersonUpdateResponse response = null;
        try {
            request.valid();
            // businessValid runs only after valid has passed, because a throw from valid skips it.
            request.businessValid();
            // swap the first 8 characters of the url for the configured prefix
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + request.getUrl().substring(8));
            IccClient client = new IccClient(request.getOauthConfigBaseInfo());
            response = client.doAction(request,request.getResponseClass());
        } catch (BusinessException be) {
            logger.error("人员-更新：{}",be,be.getMessage());
            response = new BrmPersonUpdateResponse();
            response.setCode(be.getCode());
            response.setErrMsg(be.getErrorMsg());
            response.setArgs(be.getArgs());
            response.setSuccess(false);
        }catch (Exception e) {
            // Any non-business failure, for example a url of fewer than 8 characters making
            // substring throw, gets the shared system error code and message.
            logger.error("人员-更新：{}",e,e.getMessage());
            response = new BrmPersonUpdateResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
