/*
 * Fetches one person's details. After the usual checks and URL rewrite it fills in the ownerId
 * path placeholder, then IccClient sends the request and builds OccFindResponse. Any Exception is
 * logged and turned into a failed response instead of being thrown on.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.occ.OccFindRequest;
import com.talberel.icc.ipms.model.v202208.occ.OccFindResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

/**
 * 查询人员详情
 *
 */
public class OccFindSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 查询人员详情
     *
     * @param occFindRequest (required)
     * @return OccFindResponse
     */
    public OccFindResponse OccFind(OccFindRequest occFindRequest) {
        OccFindResponse occFindResponse = null;
        try {
            //校验Request必填字段
            occFindRequest.valid();
            //校验业务逻辑
            occFindRequest.businessValid();
            //修改http请求url
            occFindRequest.setUrl(occFindRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + occFindRequest.getUrl().substring(8));
            //处理url入参
            if (occFindRequest.getOwnerId() != null) {
                // Runs after the prefix step, so the placeholder is searched in the final URL.
                // Every "{ownerId}" occurrence is replaced, and the + "" turns any ownerId type
                // into text, e.g. 42 gives ".../42". With ownerId null, the literal "{ownerId}"
                // stays in the URL that is sent.
                occFindRequest.setUrl(occFindRequest.getUrl().replace("{ownerId}", occFindRequest.getOwnerId() + ""));
            }

            //将泛型实例传入请求客户端发送请求
            occFindResponse = new IccClient(occFindRequest
                    .getOauthConfigBaseInfo())
                    .doAction(occFindRequest, occFindRequest
                            .getResponseClass());
        } catch (BusinessException businessException) {
            logger.error("OccFindSDK,OccFind,errorMessage:{}," +
                            "errorArgs:{}," +
                            "errorCode:{}",
                    businessException.getErrorMsg(),
                    businessException.getArgs(),
                    businessException.getCode());
            // Business failures keep the exception's code, message and args so the caller sees the
            // reason the platform gave, with success false.
            occFindResponse = new OccFindResponse();
            occFindResponse.setCode(businessException.getCode());
            occFindResponse.setErrMsg(businessException.getErrorMsg());
            occFindResponse.setArgs(businessException.getArgs());
            occFindResponse.setSuccess(false);
        } catch (Exception e) {
            logger.error("查询人员详情：{}", e, e.getMessage());
            occFindResponse = new OccFindResponse();
            occFindResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            occFindResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            occFindResponse.setSuccess(false);
        }
        return occFindResponse;
    }
}
