/*
 * Checks whether a carport number already exists by validating a CarportFindExistRequest, pointing
 * its URL at the configured server prefix and sending it through a new IccClient. The answer comes
 * back as a CarportFindExistResponse. Failures are folded into that same type with success set to
 * false, so callers test the success flag rather than catching.
 */
package com.talberel.icc.ipms.model.v202208.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.ipms.model.v202208.device.CarportFindExistRequest;
import com.talberel.icc.ipms.model.v202208.device.CarportFindExistResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;

public class CarportFindExistSDK
{
    private static final Log logger = LogFactory.get();

    /**
     * 判断车位编号是否已存在
     *
     * @param carportFindExistRequest 判断车位编号是否已存在请求参数实体
     * @return 判断车位编号是否已存在返回结果
     */
    public CarportFindExistResponse carportFindExist(CarportFindExistRequest carportFindExistRequest)
    {
        CarportFindExistResponse carportFindExistResponse = null;
        try
        {
            // valid runs before businessValid, and both run before the URL rewrite, so a rejected
            // request reaches the catch with its URL untouched.
            carportFindExistRequest.valid();
            carportFindExistRequest.businessValid();
            // The rewritten URL is stored back on the request, so each request object should pass
            // through this method once; a second pass would cut eight more characters from the
            // already prefixed URL.
            carportFindExistRequest.setUrl(carportFindExistRequest.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl()+carportFindExistRequest.getUrl().substring(8));

            IccClient client = new IccClient(carportFindExistRequest.getOauthConfigBaseInfo());
            carportFindExistResponse = client.doAction(carportFindExistRequest, carportFindExistRequest.getResponseClass());

        }catch (BusinessException businessException){
            logger.error("CarportFindExistSDK,carportFindExist,errorMessage:{},errorArgs:{},errorCode:{}",businessException.getErrorMsg(),businessException.getArgs(),businessException.getCode());

            carportFindExistResponse = new CarportFindExistResponse();
            carportFindExistResponse.setCode(businessException.getCode());
            carportFindExistResponse.setErrMsg(businessException.getErrorMsg());
            carportFindExistResponse.setArgs(businessException.getArgs());
            carportFindExistResponse.setSuccess(false);
        }
        catch (Exception e)
        {
            logger.error("判断车位编号是否已存在：{}",e,e.getMessage());
            carportFindExistResponse = new CarportFindExistResponse();
            carportFindExistResponse.setErrMsg(OauthParamConstant.SYSTEME_RROR.getErrMsg());
            carportFindExistResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            carportFindExistResponse.setSuccess(false);
        }

        return carportFindExistResponse;
    }

}
