/*
 * Runs a department paging query against the platform and returns the parsed BrmDeptPageResponse.
 * The request's OAuth configuration supplies the URL prefix and builds the IccClient. Validation
 * comes first, and any Exception is caught and turned into an unsuccessful response.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.department.BrmDeptPageRequest;
import com.talberel.icc.brm.model.v202010.department.BrmDeptPageResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 部门-分页查询
 *
 */
public class BrmDeptPageSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 分页查询-分页查询 调用
     */
    public BrmDeptPageResponse brmDeptPage(BrmDeptPageRequest brmDeptPageRequest) {
        BrmDeptPageResponse brmDeptPageResponse = null;
        try {
            brmDeptPageRequest.valid();
            // Neither check returns a result that is stored; they act only by throwing, and the
            // catches below convert what they throw into a response.
            brmDeptPageRequest.businessValid();
            //拼接url
            brmDeptPageRequest.setUrl(brmDeptPageRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + brmDeptPageRequest.getUrl().substring(8));

            //调用
            IccClient client = new IccClient(brmDeptPageRequest.getOauthConfigBaseInfo());
            brmDeptPageResponse = client.doAction(brmDeptPageRequest, brmDeptPageRequest.getResponseClass());
        } catch (BusinessException e) {
            // A business failure passes on the exception's code, message and args, while the
            // generic branch below sets only the system-error code and message.
            logger.error("部门-分页查找：{}", e, e.getMessage());
            brmDeptPageResponse = new BrmDeptPageResponse();
            brmDeptPageResponse.setCode(e.getCode());
            brmDeptPageResponse.setErrMsg(e.getErrorMsg());
            brmDeptPageResponse.setArgs(e.getArgs());
            brmDeptPageResponse.setSuccess(false);
        } catch (Exception e) {
            logger.error("部门-分页查找：{}", e, e.getMessage());
            brmDeptPageResponse = new BrmDeptPageResponse();
            brmDeptPageResponse.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            brmDeptPageResponse.setCode(BrmConstant.SYSTEMERROR_CODE);
            brmDeptPageResponse.setSuccess(false);

        }
        // Holds either the client's reply or the response built in a catch.
        return brmDeptPageResponse;
    }

}
