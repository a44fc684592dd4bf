/*
 * Uploads a person's image by sending the request through a client built from its own OAuth
 * settings, after validation and a rewrite of its url onto the configured prefix. Whatever throws
 * along the way is turned into a response with success false.
 */
package com.talberel.icc.brm.model.v202010.SDK;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.person.BrmPersonUploadImgRequest;
import com.talberel.icc.brm.model.v202010.person.BrmPersonUploadImgResponse;
import com.talberel.icc.oauth.http.IccClient;

/**
 * 人员-上传图片-SDK
 *
 */
public class BrmPersonUploadImgSDK {
    private static final Log logger = LogFactory.get();
    /**
     * 人员-上传图片-SDK方法
     *
     * @param request 人员-上传图片-请求参数
     * @return 人员-上传图片-响应参数
     */
    public BrmPersonUploadImgResponse brmPersonUploadImg(BrmPersonUploadImgRequest  request){
        BrmPersonUploadImgResponse response = null;
        try {
            request.valid();
            // Both validation steps must pass before the url is changed, so a rejected request
            // keeps its original url.
            request.businessValid();
            // swap the first 8 characters of the url for the configured prefix
            request.setUrl(request.getOauthConfigBaseInfo().getHttpConfigInfo().getPrefixUrl() + request.getUrl().substring(8));
            IccClient client = new IccClient(request.getOauthConfigBaseInfo());
            response = client.doAction(request,request.getResponseClass());
        } catch (BusinessException be) {
            logger.error("人员-上传图片：{}",be,be.getMessage());
            response = new BrmPersonUploadImgResponse();
            response.setCode(be.getCode());
            response.setErrMsg(be.getErrorMsg());
            response.setArgs(be.getArgs());
            response.setSuccess(false);
        }catch (Exception e) {
            // Catches everything that is not a BusinessException, including a null request, and
            // leaves args unset.
            logger.error("人员-上传图片：{}",e,e.getMessage());
            response = new BrmPersonUploadImgResponse();
            response.setErrMsg(BrmConstant.SYSTEMERROR_MSG);
            response.setCode(BrmConstant.SYSTEMERROR_CODE);
            response.setSuccess(false);
        }
        return response;
    }
}
