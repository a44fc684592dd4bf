/*
 * Fetches a person's details by sending the request through a new client built from its OAuth
 * settings. If validation, the url rewrite or the call throws, a response object with success
 * false is returned instead.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.person.BrmPersonQueryRequest;
import com.talberel.icc.brm.model.v202010.person.BrmPersonQueryResponse;
import com.talberel.icc.oauth.http.IccClient;

public class BrmPersonQuerySDK {
    /**
     * One logger per class, shared by every instance; the class keeps no other fields.
     */
    private static final Log logger = LogFactory.get();
    /**
     * 人员-详情查看-SDK方法
     *
     * @param request 人员-详情查看-请求参数
     * @return 人员-详情查看-响应参数
     */
    public BrmPersonQueryResponse brmPersonQuery(BrmPersonQueryRequest  request){
        BrmPersonQueryResponse response = null;
        try {
            // valid runs first, then businessValid; a BusinessException from either skips both the
            // url rewrite and the call.
            request.valid();
            request.businessValid();
            // swap the first 8 characters of the url for the configured prefix
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + request.getUrl().substring(8));
            IccClient client = new IccClient(request.getOauthConfigBaseInfo());
            response = client.doAction(request,request.getResponseClass());
        } catch (BusinessException be) {
            logger.error("人员-详情：{}",be,be.getMessage());
            response = new BrmPersonQueryResponse();
            response.setCode(be.getCode());
            response.setErrMsg(be.getErrorMsg());
            response.setArgs(be.getArgs());
            response.setSuccess(false);
        }catch (Exception e) {
            logger.error("人员-详情：{}",e,e.getMessage());
            response = new BrmPersonQueryResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
