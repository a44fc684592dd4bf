/*
 * Deletes departments on the platform by validating the request, moving its URL onto the
 * configured prefix and executing it with an IccClient. The method always returns a
 * BrmDeptDeleteResponse when an Exception occurs: the client's parsed reply on success, or one
 * with success false and an error code on failure.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.department.BrmDeptDeleteRequest;
import com.talberel.icc.brm.model.v202010.department.BrmDeptDeleteResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 部门-删除
 *
 */
public class BrmDeptDeleteSDK {
    /**
     * The class has no other field, and each call builds its own client.
     */
    private static final Log logger = LogFactory.get();

    /**
     * 删除 调用
     */
    public BrmDeptDeleteResponse brmDeptDelete(BrmDeptDeleteRequest brmDeptDeleteRequest) {
        BrmDeptDeleteResponse brmDeptDeleteResponse = null;
        try {
            brmDeptDeleteRequest.valid();
            // If the URL is shorter than 8 characters, the substring below throws
            // StringIndexOutOfBoundsException, and the generic catch turns that into the
            // system-error response.
            brmDeptDeleteRequest.businessValid();
            //拼接url
            brmDeptDeleteRequest.setUrl(brmDeptDeleteRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + brmDeptDeleteRequest.getUrl().substring(8));

            //调用
            IccClient client = new IccClient(brmDeptDeleteRequest.getOauthConfigBaseInfo());
            brmDeptDeleteResponse = client.doAction(brmDeptDeleteRequest, brmDeptDeleteRequest.getResponseClass());
        } catch (BusinessException e) {
            logger.error("部门-删除：{}", e, e.getMessage());
            brmDeptDeleteResponse = new BrmDeptDeleteResponse();
            brmDeptDeleteResponse.setCode(e.getCode());
            brmDeptDeleteResponse.setErrMsg(e.getErrorMsg());
            brmDeptDeleteResponse.setArgs(e.getArgs());
            brmDeptDeleteResponse.setSuccess(false);
        } catch (Exception e) {
            logger.error("部门-删除：{}", e, e.getMessage());
            brmDeptDeleteResponse = new BrmDeptDeleteResponse();
            brmDeptDeleteResponse.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            brmDeptDeleteResponse.setCode(BrmConstant.SYSTEMERROR_CODE);
            brmDeptDeleteResponse.setSuccess(false);

        }
        return brmDeptDeleteResponse;
    }


}
