/*
 * Looks up one person by ID card number through the platform client, and turns any exception into
 * a failed response instead of throwing it. The request is checked, its url is rebased onto the
 * configured prefix, and a client built from the request's own OAuth settings makes the call.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.person.BrmPersonQueryByIdCardRequest;
import com.talberel.icc.brm.model.v202010.person.BrmPersonQueryByIdCardResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 人员-详情查看（根据证件号）-SDK
 *
 */
public class BrmPersonQueryByIdCardSDK {
    private static final Log logger = LogFactory.get();
    /**
     * 人员-详情查看（根据证件号）-SDK方法
     *
     * @param request 人员-详情查看（根据证件号）-请求参数
     * @return 人员-详情查看（根据证件号）-响应参数
     */
    public BrmPersonQueryByIdCardResponse brmPersonQueryByIdCard(BrmPersonQueryByIdCardRequest  request){
        BrmPersonQueryByIdCardResponse response = null;
        try {
            // Both checks run before the url rewrite, so a request they reject never reaches the
            // client.
            request.valid();
            request.businessValid();
            // swap the first 8 characters of the url for the configured prefix
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + request.getUrl().substring(8));
            IccClient client = new IccClient(request.getOauthConfigBaseInfo());
            response = client.doAction(request,request.getResponseClass());
        } catch (BusinessException be) {
            logger.error("人员-详情查看：{}",be,be.getMessage());
            response = new BrmPersonQueryByIdCardResponse();
            response.setCode(be.getCode());
            response.setErrMsg(be.getErrorMsg());
            response.setArgs(be.getArgs());
            response.setSuccess(false);
        }catch (Exception e) {
            // A null request or a url shorter than 8 characters also ends up here, with the shared
            // system error code and message and no args.
            logger.error("人员-详情查看：{}",e,e.getMessage());
            response = new BrmPersonQueryByIdCardResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
