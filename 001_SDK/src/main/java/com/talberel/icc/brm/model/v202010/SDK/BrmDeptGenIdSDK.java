/*
 * Asks the platform to generate an id. The request is validated, its URL is rebuilt on the
 * configured prefix and sent by an IccClient, and the parsed BrmDeptGenIdResponse is returned. Any
 * Exception yields a response with success false instead.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.department.BrmDeptGenIdRequest;
import com.talberel.icc.brm.model.v202010.department.BrmDeptGenIdResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 部门-生成id
 *
 */
public class BrmDeptGenIdSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 生成id 调用
     */
    public BrmDeptGenIdResponse brmDeptGenId(BrmDeptGenIdRequest brmDeptGenIdRequest) {
        BrmDeptGenIdResponse brmDeptGenIdResponse = null;
        try {
            brmDeptGenIdRequest.valid();
            // Both validations come before the URL rewrite, so a rejected request keeps its
            // original URL and can be corrected and sent again.
            brmDeptGenIdRequest.businessValid();
            //拼接url
            brmDeptGenIdRequest.setUrl(brmDeptGenIdRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + brmDeptGenIdRequest.getUrl().substring(8));

            //调用
            IccClient client = new IccClient(brmDeptGenIdRequest.getOauthConfigBaseInfo());
            brmDeptGenIdResponse = client.doAction(brmDeptGenIdRequest, brmDeptGenIdRequest.getResponseClass());
        } catch (BusinessException e) {
            logger.error("部门-生成id：{}", e, e.getMessage());
            brmDeptGenIdResponse = new BrmDeptGenIdResponse();
            brmDeptGenIdResponse.setCode(e.getCode());
            brmDeptGenIdResponse.setErrMsg(e.getErrorMsg());
            brmDeptGenIdResponse.setArgs(e.getArgs());
            brmDeptGenIdResponse.setSuccess(false);
        } catch (Exception e) {
            // Generic failures all share one code and message from BrmConstant, and only the log
            // holds the exception detail.
            logger.error("部门-生成id：{}", e, e.getMessage());
            brmDeptGenIdResponse = new BrmDeptGenIdResponse();
            brmDeptGenIdResponse.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            brmDeptGenIdResponse.setCode(BrmConstant.SYSTEMERROR_CODE);
            brmDeptGenIdResponse.setSuccess(false);

        }
        return brmDeptGenIdResponse;
    }

}
