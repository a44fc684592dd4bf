/*
 * Calls the deptGroup/sync/bindPerson path for one request in the same fixed order as the sibling
 * SDK classes: valid, businessValid, setUrl, then doAction on a fresh IccClient. A
 * BusinessException is logged and mapped to a failed response that keeps its code, message and
 * args. Any other Exception is logged and mapped to the generic system error code and message with
 * success false.
 */
package com.talberel.icc.face.model.v202207.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.face.constant.FaceConstant;
import com.talberel.icc.face.model.v202207.deptGroup.DeptGroupSyncRequest;
import com.talberel.icc.face.model.v202207.deptGroup.DeptGroupSyncResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class DeptGroupSyncSDK {
    private static final Log logger = LogFactory.get();

    public DeptGroupSyncResponse deptGroupSync(DeptGroupSyncRequest request) {
        DeptGroupSyncResponse response = null;
        try {
            request.valid();
            request.businessValid();
            setUrl(request);
            response = new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        } catch (BusinessException businessException) {
            logger.error("DeptGroupSyncSDK,deptGroupSync,errorMessage:{},errorArgs:{},errorCode:{}", businessException.getErrorMsg(), businessException.getArgs(), businessException.getCode());
            response = new DeptGroupSyncResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            // Only this branch forwards the exception's args; the generic branch below leaves them
            // unset.
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        } catch (Exception e) {
            logger.error("人像绑定：{}", e, e.getMessage());
            response = new DeptGroupSyncResponse();
            response.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            response.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            response.setSuccess(false);
        }
        return response;
    }

    public static void setUrl(DeptGroupSyncRequest request) throws ClientException {
        // The caller's existing URL is discarded in favour of the one derived from DEPT_GROUP_SYNC
        // with the caller's HTTP config and method.
        DeptGroupSyncRequest requestTmp = new DeptGroupSyncRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo(), FaceConstant.DEPT_GROUP_SYNC, request.getMethod());
        request.setUrl(requestTmp.getUrl());

    }
}
