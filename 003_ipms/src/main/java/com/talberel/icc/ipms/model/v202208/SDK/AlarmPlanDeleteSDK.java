/*
 * Sends an alarm plan deletion to the gateway through IccClient and reports caught failures as a
 * failed AlarmPlanDeleteResponse instead of throwing. On success the caller gets exactly what
 * doAction returns. A BusinessException keeps its code, message and args in the response, and any
 * other Exception is reduced to the generic system error code and message.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.alarm.AlarmPlanDeleteRequest;
import com.talberel.icc.ipms.model.v202208.alarm.AlarmPlanDeleteResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class AlarmPlanDeleteSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 删除预案
     * @param alarmPlanDeleteRequest
     * @return
     */
    public AlarmPlanDeleteResponse alarmPlanDelete(AlarmPlanDeleteRequest alarmPlanDeleteRequest) {
        AlarmPlanDeleteResponse alarmPlanResponse = null;
        try {
            alarmPlanDeleteRequest.valid();
            alarmPlanDeleteRequest.businessValid();
            // Worked example: a stored URL of "abcdefgh/x" becomes the configured prefix followed
            // by "/x".
            alarmPlanDeleteRequest.setUrl(alarmPlanDeleteRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + alarmPlanDeleteRequest.getUrl().substring(8));
            IccClient iccClient = new IccClient(alarmPlanDeleteRequest.getOauthConfigBaseInfo());
            alarmPlanResponse = iccClient.doAction(alarmPlanDeleteRequest, alarmPlanDeleteRequest.getResponseClass());
        } catch (BusinessException be) {
            logger.error("AlarmPlanDeleteSDK,alarmPlanDelete,errorMessage:{},errorArgs:{},errorCode:{}", be.getErrorMsg(), be.getArgs(), be.getCode());
            alarmPlanResponse=new AlarmPlanDeleteResponse();
            alarmPlanResponse.setCode(be.getCode());
            alarmPlanResponse.setErrMsg(be.getErrorMsg());
            alarmPlanResponse.setArgs(be.getArgs());
            alarmPlanResponse.setSuccess(false);
        }catch (Exception e){
            logger.error("删除报警预案：{}",e,e.getMessage());
            alarmPlanResponse=new AlarmPlanDeleteResponse();
            alarmPlanResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            alarmPlanResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            alarmPlanResponse.setSuccess(false);
        }
        return alarmPlanResponse;
    }
}
