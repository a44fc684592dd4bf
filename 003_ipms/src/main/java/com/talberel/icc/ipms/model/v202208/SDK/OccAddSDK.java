/*
 * Adds person and vehicle data: the request is checked, its URL is moved onto the configured
 * prefix, and IccClient sends it and builds the OccAddResponse. Any Exception along the way is
 * logged and turned into a failed response, so occAdd returns a result for every caught failure.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.occ.OccAddRequest;
import com.talberel.icc.ipms.model.v202208.occ.OccAddResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

/**
 * 添加人车信息
 *
 */
public class OccAddSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 添加人车信息
     *
     * @param occAddRequest (required)
     * @return OccAddResponse
     */
    public OccAddResponse occAdd(OccAddRequest occAddRequest) {
        OccAddResponse occAddResponse = null;
        // Both checks run first, so a request that fails them is never sent. The URL rewrite drops
        // the first eight characters of the stored URL and prepends the prefix from the request's
        // own HTTP configuration.
        try {
            //校验Request必填字段
            occAddRequest.valid();
            //校验业务逻辑
            occAddRequest.businessValid();
            //修改http请求url
            occAddRequest.setUrl(occAddRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + occAddRequest.getUrl().substring(8));
            //将泛型实例传入请求客户端发送请求
            occAddResponse = new IccClient(occAddRequest
                    .getOauthConfigBaseInfo())
                    .doAction(occAddRequest, occAddRequest
                            .getResponseClass());
        } catch (BusinessException businessException) {
            logger.error("OccAddSDK,occAdd,errorMessage:{}," +
                            "errorArgs:{}," +
                            "errorCode:{}",
                    businessException.getErrorMsg(),
                    businessException.getArgs(),
                    businessException.getCode());
            // The response is built by hand here because doAction never returned; its code,
            // message and args come straight from the exception.
            occAddResponse = new OccAddResponse();
            occAddResponse.setCode(businessException.getCode());
            occAddResponse.setErrMsg(businessException.getErrorMsg());
            occAddResponse.setArgs(businessException.getArgs());
            occAddResponse.setSuccess(false);
        } catch (Exception e) {
            logger.error("Add person and car fail,errorMsg:{}.", e, e.getMessage());
            occAddResponse = new OccAddResponse();
            occAddResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            occAddResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            occAddResponse.setSuccess(false);
        }
        return occAddResponse;
    }
}
