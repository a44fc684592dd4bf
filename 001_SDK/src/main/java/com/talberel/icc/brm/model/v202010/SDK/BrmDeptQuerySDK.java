/*
 * Fetches one department's details. After validation, the request URL is joined to the configured
 * prefix and its {id} placeholder is filled from the request's id. An IccClient then executes it.
 * The single method, brmDeptPage, returns the parsed BrmDeptQueryResponse, or one marked
 * unsuccessful on any Exception.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.department.BrmDeptQueryRequest;
import com.talberel.icc.brm.model.v202010.department.BrmDeptQueryResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 部门-查询
 *
 */
public class BrmDeptQuerySDK {
    private static final Log logger = LogFactory.get();

    /**
     * 部门-查询详情 调用
     */
    public BrmDeptQueryResponse brmDeptPage(BrmDeptQueryRequest brmDeptQueryRequest) {
        BrmDeptQueryResponse brmDeptQueryResponse = null;
        try {
            brmDeptQueryRequest.valid();
            brmDeptQueryRequest.businessValid();
            //拼接url
            brmDeptQueryRequest.setUrl(brmDeptQueryRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + brmDeptQueryRequest.getUrl().substring(8));
            //将uri中的占位参数替换
            brmDeptQueryRequest.setUrl(brmDeptQueryRequest.getUrl().replace("{id}", brmDeptQueryRequest.getId()+""));

            //调用
            IccClient client = new IccClient(brmDeptQueryRequest.getOauthConfigBaseInfo());
            // The placeholder was filled after the 8-character trim, so {id} must lie beyond the
            // first 8 characters of the original URL to remain. Every occurrence is replaced: an
            // id of 42 turns ".../{id}" into ".../42", and a null id is written as "null".
            brmDeptQueryResponse = client.doAction(brmDeptQueryRequest, brmDeptQueryRequest.getResponseClass());
        } catch (BusinessException e) {
            logger.error("部门-查询详情：{}", e, e.getMessage());
            brmDeptQueryResponse = new BrmDeptQueryResponse();
            brmDeptQueryResponse.setCode(e.getCode());
            brmDeptQueryResponse.setErrMsg(e.getErrorMsg());
            brmDeptQueryResponse.setArgs(e.getArgs());
            brmDeptQueryResponse.setSuccess(false);
        } catch (Exception e) {
            logger.error("部门-查询详情：{}", e, e.getMessage());
            brmDeptQueryResponse = new BrmDeptQueryResponse();
            brmDeptQueryResponse.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            brmDeptQueryResponse.setCode(BrmConstant.SYSTEMERROR_CODE);
            brmDeptQueryResponse.setSuccess(false);

        }
        return brmDeptQueryResponse;
    }

}
