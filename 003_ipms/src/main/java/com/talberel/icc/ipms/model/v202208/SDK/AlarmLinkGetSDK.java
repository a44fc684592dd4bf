/*
 * Queries one alarm linkage through IccClient and reports any failure it catches as a response
 * object instead of throwing. The request is validated, its URL is rebuilt from the configured
 * prefix, and the {alarmLinkId} placeholder is filled before a client is built from the request's
 * own OAuth configuration. A BusinessException becomes a failed response that keeps its code,
 * message and args. Any other Exception becomes a failed response with the generic system error
 * code and message.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.alarm.AlarmLinkGetRequest;
import com.talberel.icc.ipms.model.v202208.alarm.AlarmLinkGetResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class AlarmLinkGetSDK {
    private static final Log logger = LogFactory.get();

    /**
     * 查询预案联动动作
     * @param alarmLinkGetRequest
     * @return
     */
    public AlarmLinkGetResponse alarmLinkGet(AlarmLinkGetRequest alarmLinkGetRequest) {
        AlarmLinkGetResponse alarmLinkGetResponse = null;
        try {
            alarmLinkGetRequest.valid();
            alarmLinkGetRequest.businessValid();
            // Drops the first eight characters of the request's current URL and puts the
            // configured prefix in front of the rest. The request is changed in place, so passing
            // the same object again would cut eight more characters.
            alarmLinkGetRequest.setUrl(alarmLinkGetRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + alarmLinkGetRequest.getUrl().substring(8));
            // When the id is null, the literal {alarmLinkId} stays in the URL and the call is
            // still sent.
            if(alarmLinkGetRequest.getAlarmLinkId()!=null){
                alarmLinkGetRequest.setUrl(alarmLinkGetRequest.getUrl().replace("{alarmLinkId}", alarmLinkGetRequest.getAlarmLinkId()));
            }
            IccClient iccClient = new IccClient(alarmLinkGetRequest.getOauthConfigBaseInfo());
            alarmLinkGetResponse = iccClient.doAction(alarmLinkGetRequest, alarmLinkGetRequest.getResponseClass());
        } catch (BusinessException be) {
            logger.error("AlarmLinkGetSDK,alarmLinkGet,errorMessage:{},errorArgs:{},errorCode:{}", be.getErrorMsg(), be.getArgs(), be.getCode());
            alarmLinkGetResponse=new AlarmLinkGetResponse();
            alarmLinkGetResponse.setCode(be.getCode());
            alarmLinkGetResponse.setErrMsg(be.getErrorMsg());
            alarmLinkGetResponse.setArgs(be.getArgs());
            alarmLinkGetResponse.setSuccess(false);
        }catch (Exception e){
            logger.error("查询报警预案：{}",e,e.getMessage());
            alarmLinkGetResponse=new AlarmLinkGetResponse();
            alarmLinkGetResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            alarmLinkGetResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            alarmLinkGetResponse.setSuccess(false);
        }
        return alarmLinkGetResponse;
    }

}
