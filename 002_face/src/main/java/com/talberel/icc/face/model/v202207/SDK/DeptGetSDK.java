/*
 * Calls the face system's tree/getDept path. getDept validates the request, points its URL at
 * DEPT_GET through setUrl, and executes it with an IccClient created per call from the request's
 * OAuth config. No Exception reaches the caller. A BusinessException becomes a failed response
 * with its code, message and args; every other Exception becomes a failed response holding the
 * system error code and message.
 */
package com.talberel.icc.face.model.v202207.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.face.constant.FaceConstant;
import com.talberel.icc.face.model.v202207.deptGroup.GetDeptRequest;
import com.talberel.icc.face.model.v202207.deptGroup.GetDeptResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class DeptGetSDK {
    private static final Log logger = LogFactory.get();

    /**
     * Returns null only if doAction itself returns null, since each catch assigns a new response
     * object.
     */
    public GetDeptResponse getDept(GetDeptRequest request) {
        GetDeptResponse response = null;
        try {
            request.valid();
            request.businessValid();
            setUrl(request);
            response = new IccClient(request.getOauthConfigBaseInfo()).doAction(request, request.getResponseClass());
        } catch (BusinessException businessException) {
            logger.error("DeptGetSDK,getDept,errorMessage:{},errorArgs:{},errorCode:{}", businessException.getErrorMsg(), businessException.getArgs(), businessException.getCode());
            response = new GetDeptResponse();
            response.setCode(businessException.getCode());
            response.setErrMsg(businessException.getErrorMsg());
            response.setArgs(businessException.getArgs());
            response.setSuccess(false);
        } catch (Exception e) {
            logger.error("查询部门：{}", e, e.getMessage());
            response = new GetDeptResponse();
            response.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            response.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            response.setSuccess(false);
        }
        return response;
    }

    public static void setUrl(GetDeptRequest request) throws ClientException {
        // No placeholder substitution follows, as the DEPT_GET path has none.
        GetDeptRequest requestTmp = new GetDeptRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo(), FaceConstant.DEPT_GET, request.getMethod());
        request.setUrl(requestTmp.getUrl());

    }
}
