/*
 * Fetches the list of owner types. The request runs through its own checks, has its URL moved onto
 * the configured prefix, and is sent with IccClient. The typed OwnerTypeListResponse comes from
 * doAction on success, or is built by hand with success false when any Exception occurs.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.occ.OwnerTypeListRequest;
import com.talberel.icc.ipms.model.v202208.occ.OwnerTypeListResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

/**
 * 查询用户类型列表
 *
 */
public class OwnerTypeListSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 查询用户类型列表
     *
     * @param ownerTypeListRequest (required)
     * @return OwnerTypeListResponse
     */
    public OwnerTypeListResponse OwnerTypeList(OwnerTypeListRequest ownerTypeListRequest) {
        OwnerTypeListResponse ownerTypeListResponse = null;
        // businessValid() runs only once valid() has passed, and the URL is changed only once both
        // have passed, so a rejected request keeps its original URL.
        try {
            //校验Request必填字段
            ownerTypeListRequest.valid();
            //校验业务逻辑
            ownerTypeListRequest.businessValid();
            //修改http请求url
            ownerTypeListRequest.setUrl(ownerTypeListRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + ownerTypeListRequest.getUrl().substring(8));
            //将泛型实例传入请求客户端发送请求
            ownerTypeListResponse = new IccClient(ownerTypeListRequest
                    .getOauthConfigBaseInfo())
                    .doAction(ownerTypeListRequest, ownerTypeListRequest
                            .getResponseClass());
        } catch (BusinessException businessException) {
            // The log line records the message, args and code in that order, matching the
            // placeholders; the response built below copies the same three values.
            logger.error("OwnerTypeListSDK,OwnerTypeList,errorMessage:{}," +
                            "errorArgs:{}," +
                            "errorCode:{}",
                    businessException.getErrorMsg(),
                    businessException.getArgs(),
                    businessException.getCode());
            ownerTypeListResponse = new OwnerTypeListResponse();
            ownerTypeListResponse.setCode(businessException.getCode());
            ownerTypeListResponse.setErrMsg(businessException.getErrorMsg());
            ownerTypeListResponse.setArgs(businessException.getArgs());
            ownerTypeListResponse.setSuccess(false);
        } catch (Exception e) {
            logger.error("查询用户类型列表：{}", e, e.getMessage());
            ownerTypeListResponse = new OwnerTypeListResponse();
            ownerTypeListResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            ownerTypeListResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            ownerTypeListResponse.setSuccess(false);
        }
        // Non-null unless doAction itself returned null, since each catch block assigns a new
        // response.
        return ownerTypeListResponse;
    }
}
