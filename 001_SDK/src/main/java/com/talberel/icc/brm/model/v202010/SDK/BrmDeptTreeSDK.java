/*
 * Retrieves the department tree from the platform. The request is validated, and its URL is
 * rebuilt as the configured prefix plus the part after its first 8 characters. An IccClient then
 * executes it and parses the reply. Any Exception comes back as a BrmDeptTreeResponse with success
 * false.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.department.BrmDeptTreeRequest;
import com.talberel.icc.brm.model.v202010.department.BrmDeptTreeResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 部门-部门树
 *
 */
public class BrmDeptTreeSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 部门-部门树 调用
     */
    public BrmDeptTreeResponse brmDeptTree(BrmDeptTreeRequest brmDeptTreeRequest) {
        BrmDeptTreeResponse brmDeptTreeResponse = null;
        try {
            brmDeptTreeRequest.valid();
            brmDeptTreeRequest.businessValid();
            //拼接url
            brmDeptTreeRequest.setUrl(brmDeptTreeRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + brmDeptTreeRequest.getUrl().substring(8));

            //调用
            IccClient client = new IccClient(brmDeptTreeRequest.getOauthConfigBaseInfo());
            // Building the client and calling doAction both happen inside the try, so a failure in
            // either becomes a failed response rather than an exception for the caller.
            brmDeptTreeResponse = client.doAction(brmDeptTreeRequest, brmDeptTreeRequest.getResponseClass());
        } catch (BusinessException e) {
            logger.error("部门-部门树查询：{}", e, e.getMessage());
            brmDeptTreeResponse = new BrmDeptTreeResponse();
            brmDeptTreeResponse.setCode(e.getCode());
            brmDeptTreeResponse.setErrMsg(e.getErrorMsg());
            brmDeptTreeResponse.setArgs(e.getArgs());
            brmDeptTreeResponse.setSuccess(false);
        } catch (Exception e) {
            logger.error("部门-部门树查询：{}", e, e.getMessage());
            brmDeptTreeResponse = new BrmDeptTreeResponse();
            brmDeptTreeResponse.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            brmDeptTreeResponse.setCode(BrmConstant.SYSTEMERROR_CODE);
            brmDeptTreeResponse.setSuccess(false);

        }
        // Every catch sets success to false, so callers test that flag rather than catch
        // exceptions.
        return brmDeptTreeResponse;
    }

}
