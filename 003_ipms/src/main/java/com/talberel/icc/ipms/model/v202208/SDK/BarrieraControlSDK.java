/*
 * Sends a barrier-gate control command through IccClient and returns the gateway's typed response.
 * The request must pass valid() and businessValid() before its URL is rebuilt from the configured
 * prefix. A client is then created from the request's own OAuth settings to perform the call.
 * Caught failures do not propagate: business errors keep their code, message and args, and
 * anything else becomes the generic system error.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.device.BarrieraControlRequest;
import com.talberel.icc.ipms.model.v202208.device.BarrieraControlResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class BarrieraControlSDK {
    private static final Log logger = LogFactory.get();
    /**
     * 道闸控制
     * @param barrieraControlRequest
     * @return
     */
    public BarrieraControlResponse barrieraControl(BarrieraControlRequest barrieraControlRequest){
        BarrieraControlResponse barrieraControlResponse=null;
        try {
            barrieraControlRequest.valid();
            barrieraControlRequest.businessValid();
            // Discards the first eight characters of the current URL and prepends the configured
            // prefix. The request object keeps the rewritten URL afterwards, so reusing it would
            // strip another eight characters.
            barrieraControlRequest.setUrl(barrieraControlRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + barrieraControlRequest.getUrl().substring(8));
            IccClient iccClient = new IccClient(barrieraControlRequest.getOauthConfigBaseInfo());
            barrieraControlResponse = iccClient.doAction(barrieraControlRequest, barrieraControlRequest.getResponseClass());
        } catch (BusinessException be) {
            // The BusinessException branch is listed before the general one, so business failures
            // keep their own code and args rather than the system error.
            logger.error("BarrieraControlSDK,barrieraControl,errorMessage:{},errorArgs:{},errorCode:{}", be.getErrorMsg(), be.getArgs(), be.getCode());
            barrieraControlResponse=new BarrieraControlResponse();
            barrieraControlResponse.setCode(be.getCode());
            barrieraControlResponse.setErrMsg(be.getErrorMsg());
            barrieraControlResponse.setArgs(be.getArgs());
            barrieraControlResponse.setSuccess(false);
        }catch (Exception e){
            logger.error("道闸控制：{}",e,e.getMessage());
            barrieraControlResponse=new BarrieraControlResponse();
            barrieraControlResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            barrieraControlResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            barrieraControlResponse.setSuccess(false);
        }
        return barrieraControlResponse;
    }
}
