/*
 * Updates a person. The request checks itself, has its URL moved onto the configured prefix, and
 * is then sent by IccClient, which returns an OccUpdateResponse of the request's response class.
 * Caught failures do not leave the method as Exceptions; they become responses with success false.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.occ.OccUpdateRequest;
import com.talberel.icc.ipms.model.v202208.occ.OccUpdateResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

/**
 * 更新人员
 *
 */
public class OccUpdateSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 更新人员
     *
     * @param occUpdateRequest (required)
     * @return OccUpdateResponse
     */
    public OccUpdateResponse OccUpdate(OccUpdateRequest occUpdateRequest) {
        OccUpdateResponse occUpdateResponse = null;
        // setUrl changes the request object itself, so the caller's instance holds the prefixed
        // URL afterwards. The rewrite takes the stored URL from index 8 on, e.g. 25 characters
        // leave 17.
        try {
            //校验Request必填字段
            occUpdateRequest.valid();
            //校验业务逻辑
            occUpdateRequest.businessValid();
            //修改http请求url
            occUpdateRequest.setUrl(occUpdateRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + occUpdateRequest.getUrl().substring(8));
            //将泛型实例传入请求客户端发送请求
            occUpdateResponse = new IccClient(occUpdateRequest
                    .getOauthConfigBaseInfo())
                    .doAction(occUpdateRequest, occUpdateRequest
                            .getResponseClass());
        } catch (BusinessException businessException) {
            logger.error("OccUpdateSDK,OccUpdate,errorMessage:{}," +
                            "errorArgs:{}," +
                            "errorCode:{}",
                    businessException.getErrorMsg(),
                    businessException.getArgs(),
                    businessException.getCode());
            occUpdateResponse = new OccUpdateResponse();
            occUpdateResponse.setCode(businessException.getCode());
            occUpdateResponse.setErrMsg(businessException.getErrorMsg());
            occUpdateResponse.setArgs(businessException.getArgs());
            occUpdateResponse.setSuccess(false);
        } catch (Exception e) {
            logger.error("更新人员：{}", e, e.getMessage());
            // All non-business failures share one system-error code and message, so the actual
            // cause is visible only in the log entry above.
            occUpdateResponse = new OccUpdateResponse();
            occUpdateResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            occUpdateResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            occUpdateResponse.setSuccess(false);
        }
        return occUpdateResponse;
    }
}
