/*
 * Adds a department through the platform API and returns the parsed BrmDeptAddResponse. The
 * request carries its own OAuth configuration, which supplies both the URL prefix and the
 * IccClient that makes the call. Validation runs first, and any Exception is turned into a failed
 * response.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.department.BrmDeptAddRequest;
import com.talberel.icc.brm.model.v202010.department.BrmDeptAddResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 部门-添加
 *
 */
public class BrmDeptAddSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 添加 调用
     */
    public BrmDeptAddResponse brmDeptAdd(BrmDeptAddRequest brmDeptAddRequest) {
        // Null only until the try or one of the catches assigns it.
        BrmDeptAddResponse brmDeptAddResponse = null;
        try {
            brmDeptAddRequest.valid();
            brmDeptAddRequest.businessValid();
            //拼接url
            brmDeptAddRequest.setUrl(brmDeptAddRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + brmDeptAddRequest.getUrl().substring(8));

            //调用
            IccClient client = new IccClient(brmDeptAddRequest.getOauthConfigBaseInfo());
            // A new client is built for every call from the request's OAuth configuration, so no
            // client object is shared between calls.
            brmDeptAddResponse= client.doAction(brmDeptAddRequest, brmDeptAddRequest.getResponseClass());
        } catch (BusinessException e) {
            logger.error("部门-添加：{}", e, e.getMessage());
            brmDeptAddResponse = new BrmDeptAddResponse();
            brmDeptAddResponse.setCode(e.getCode());
            brmDeptAddResponse.setErrMsg(e.getErrorMsg());
            brmDeptAddResponse.setArgs(e.getArgs());
            brmDeptAddResponse.setSuccess(false);
        } catch (Exception e) {
            // A generic failure gets BrmConstant's system-error code and message, and the
            // exception detail goes only to the log.
            logger.error("部门-添加：{}", e, e.getMessage());
            brmDeptAddResponse = new BrmDeptAddResponse();
            brmDeptAddResponse.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            brmDeptAddResponse.setCode(BrmConstant.SYSTEMERROR_CODE);
            brmDeptAddResponse.setSuccess(false);

        }
        return brmDeptAddResponse;
    }

}
