/*
 * Saves a person by validating the request, rebasing its url onto the configured prefix and
 * passing it to a client made from the request's own OAuth settings. Failures come back as a
 * response with success false, not as an exception.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.person.BrmPersonSaveAllRequest;
import com.talberel.icc.brm.model.v202010.person.BrmPersonSaveAllResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 人员-保存-SDK
 *
 */
public class BrmPersonSaveAllSDK {
    private static final Log logger = LogFactory.get();
    /**
     * 人员-保存-SDK方法
     *
     * @param request 人员-保存-请求参数
     * @return 人员-保存-响应参数
     */
    public BrmPersonSaveAllResponse brmPersonSaveAll(BrmPersonSaveAllRequest  request){
        // Stays null only until doAction returns or one of the catches replaces it with a failed
        // response.
        BrmPersonSaveAllResponse response = null;
        try {
            request.valid();
            request.businessValid();
            // swap the first 8 characters of the url for the configured prefix
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + request.getUrl().substring(8));
            // A new client is built on each call from the settings carried by this request, so
            // nothing is shared between calls.
            IccClient client = new IccClient(request.getOauthConfigBaseInfo());
            response = client.doAction(request,request.getResponseClass());
        } catch (BusinessException be) {
            logger.error("人员-保存：{}",be,be.getMessage());
            response = new BrmPersonSaveAllResponse();
            response.setCode(be.getCode());
            response.setErrMsg(be.getErrorMsg());
            response.setArgs(be.getArgs());
            response.setSuccess(false);
        }catch (Exception e) {
            logger.error("人员-保存：{}",e,e.getMessage());
            response = new BrmPersonSaveAllResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
