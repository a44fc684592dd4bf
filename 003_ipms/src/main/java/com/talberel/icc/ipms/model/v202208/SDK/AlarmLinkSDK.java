/*
 * Submits a request to save an alarm linkage through IccClient and turns caught failures into a
 * failed AlarmLinkResponse. valid() and businessValid() run first, so if either throws, the URL is
 * left untouched and no client is created. The URL is then rebuilt from the configured prefix and
 * the rest of the stored path. Business errors keep their own code, message and args, while any
 * other exception gets the generic system error.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.alarm.AlarmLinkRequest;
import com.talberel.icc.ipms.model.v202208.alarm.AlarmLinkResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class AlarmLinkSDK {
    private static final Log logger = LogFactory.get();
    public AlarmLinkResponse alarmLink(AlarmLinkRequest alarmLinkRequest){
        AlarmLinkResponse alarmLinkResponse=null;
        try {
            alarmLinkRequest.valid();
            alarmLinkRequest.businessValid();
            // Keeps everything after the first eight characters of the stored URL and puts the
            // configured prefix in front; because this overwrites the request's own URL, the same
            // request object should not be passed through twice.
            alarmLinkRequest.setUrl(alarmLinkRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + alarmLinkRequest.getUrl().substring(8));
            IccClient iccClient = new IccClient(alarmLinkRequest.getOauthConfigBaseInfo());
            alarmLinkResponse = iccClient.doAction(alarmLinkRequest, alarmLinkRequest.getResponseClass());
        } catch (BusinessException be) {
            logger.error("AlarmLinkSDK,alarmLink,errorMessage:{},errorArgs:{},errorCode:{}", be.getErrorMsg(), be.getArgs(), be.getCode());
            alarmLinkResponse=new AlarmLinkResponse();
            alarmLinkResponse.setCode(be.getCode());
            alarmLinkResponse.setErrMsg(be.getErrorMsg());
            alarmLinkResponse.setArgs(be.getArgs());
            alarmLinkResponse.setSuccess(false);
        }catch (Exception e){
            logger.error("保存报警联动动作：{}",e,e.getMessage());
            alarmLinkResponse=new AlarmLinkResponse();
            alarmLinkResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            alarmLinkResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            alarmLinkResponse.setSuccess(false);
        }
        return alarmLinkResponse;
    }
}
