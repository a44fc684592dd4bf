/*
 * Sends a full person data sync request and returns the platform's response. The request is
 * validated, its url is rebased by replacing the first 8 characters with the configured prefix,
 * and a client created from the request's OAuth settings performs the call. Any exception becomes
 * a response with success false.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.person.BrmPersonSyncRequest;
import com.talberel.icc.brm.model.v202010.person.BrmPersonSyncResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 人员-全量数据同步-SDK
 *
 */
public class BrmPersonSyncSDK {
    private static final Log logger = LogFactory.get();
    /**
     * 人员-全量数据同步-SDK方法
     *
     * @param request 人员-全量数据同步-请求参数
     * @return 人员-全量数据同步-响应参数
     */
    public BrmPersonSyncResponse brmPersonSync(BrmPersonSyncRequest  request){
        BrmPersonSyncResponse response = null;
        try {
            // Validation runs before anything touches the url or the network.
            request.valid();
            request.businessValid();
            // swap the first 8 characters of the url for the configured prefix
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + request.getUrl().substring(8));
            // The url has already been rewritten in place, so this request object now holds the
            // prefixed url; sending it through this method again would cut 8 more characters.
            IccClient client = new IccClient(request.getOauthConfigBaseInfo());
            response = client.doAction(request,request.getResponseClass());
        } catch (BusinessException be) {
            logger.error("人员-全量数据同步：{}",be,be.getMessage());
            response = new BrmPersonSyncResponse();
            response.setCode(be.getCode());
            response.setErrMsg(be.getErrorMsg());
            response.setArgs(be.getArgs());
            response.setSuccess(false);
        }catch (Exception e) {
            // Reached by a null request too, because request.valid() then throws a
            // NullPointerException, which is an Exception.
            logger.error("人员-全量数据同步：{}",e,e.getMessage());
            response = new BrmPersonSyncResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
