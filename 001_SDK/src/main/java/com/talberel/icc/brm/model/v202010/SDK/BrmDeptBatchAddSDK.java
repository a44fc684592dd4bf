/*
 * Sends a batch department-add request to the platform. The request is checked with valid and
 * businessValid, and its URL is rebuilt as the configured prefix plus everything after its first 8
 * characters. An IccClient then executes it. Errors come back as a BrmDeptBatchAddResponse with
 * success false, not as a thrown Exception.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.department.BrmDeptBatchAddRequest;
import com.talberel.icc.brm.model.v202010.department.BrmDeptBatchAddResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 部门-批量添加
 *
 */
public class BrmDeptBatchAddSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 批量添加 调用
     */
    public BrmDeptBatchAddResponse brmDeptBatchAdd(BrmDeptBatchAddRequest brmDeptBatchAddRequest) {
        BrmDeptBatchAddResponse brmDeptBatchAddResponse = null;
        try {
            brmDeptBatchAddRequest.valid();
            // Runs only if valid returned normally, and either check throwing stops the method
            // before the URL rewrite and any network call.
            brmDeptBatchAddRequest.businessValid();
            //拼接url
            brmDeptBatchAddRequest.setUrl(brmDeptBatchAddRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + brmDeptBatchAddRequest.getUrl().substring(8));

            //调用
            IccClient client = new IccClient(brmDeptBatchAddRequest.getOauthConfigBaseInfo());
            // With the rewrite above, a 30-character original URL contributes its last 22
            // characters after the prefix.
            brmDeptBatchAddResponse = client.doAction(brmDeptBatchAddRequest, brmDeptBatchAddRequest.getResponseClass());
        } catch (BusinessException e) {
            // The response built here takes code, errMsg and args straight from the exception.
            logger.error("部门-批量添加：{}", e, e.getMessage());
            brmDeptBatchAddResponse = new BrmDeptBatchAddResponse();
            brmDeptBatchAddResponse.setCode(e.getCode());
            brmDeptBatchAddResponse.setErrMsg(e.getErrorMsg());
            brmDeptBatchAddResponse.setArgs(e.getArgs());
            brmDeptBatchAddResponse.setSuccess(false);
        } catch (Exception e) {
            logger.error("部门-批量添加：{}", e, e.getMessage());
            brmDeptBatchAddResponse = new BrmDeptBatchAddResponse();
            brmDeptBatchAddResponse.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            brmDeptBatchAddResponse.setCode(BrmConstant.SYSTEMERROR_CODE);
            brmDeptBatchAddResponse.setSuccess(false);

        }
        return brmDeptBatchAddResponse;
    }

}
