/*
 * Subscribes to and unsubscribes from platform events over HTTP, and turns every outcome into a
 * BaseResponse instead of letting exceptions escape. simpleEventSubcribe validates a flat request,
 * builds a full subscription body through EventParamsUtils and hands it to eventSubscribe, which
 * POSTs it. cancelSubcribe sends a DELETE for a named subscription. Both HTTP methods build an
 * IccClient from the request's OAuth config and read the event service version for the target host
 * from InitVersionProcessor.systemVersionMap. Business errors keep their own code and message,
 * while other exceptions map to the system error constants.
 */
package com.talberel.icc.multiinone.event;

import com.talberel.hutool.http.Method;
import com.talberel.hutool.json.JSONUtil;
import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.multiinone.Constants;
import com.talberel.icc.multiinone.event.vo.CancelSubcribeRequest;
import com.talberel.icc.multiinone.event.vo.EventSubcribeRequest;
import com.talberel.icc.multiinone.event.vo.SimpleEventSubcribeRequest;
import com.talberel.icc.multiinone.exception.BusinessException;
import com.talberel.icc.multiinone.utils.EventParamsUtils;
import com.talberel.icc.multiinone.vo.BaseResponse;
import com.talberel.icc.oauth.handle.InitVersionProcessor;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.GeneralRequest;
import com.talberel.icc.oauth.model.v202010.GeneralResponse;

/**
 *     多合一事件订阅接口
 */
public class EventSubcribeSDK {

    private static final Log logger = LogFactory.get();

    /**
     * The %s receives the event service version found for the target host.
     */
    private final String subcribeUrlTemplate =  "/evo-apigw/evo-event/%s/subscribe/mqinfo";

    /**
     * The first %s is the same service version; the second is the subscription name, inserted into
     * the query string exactly as given.
     */
    private final String cancelSubcribeUrlTemplate =  "/evo-apigw/evo-event/%s/subscribe/mqinfo?name=%s";

    /**
     * 简易个事件订阅
     * @param request SimpleEventSubcribeRequest
     * @return BaseResponse
     */
    public BaseResponse simpleEventSubcribe(SimpleEventSubcribeRequest request){
        BaseResponse baseResponse = new BaseResponse();
        try {
            request.valid();
            EventSubcribeRequest eventSubcribeRequest = new EventSubcribeRequest();
            eventSubcribeRequest.setOauthConfigBaseInfo(request.getOauthConfigBaseInfo());

            eventSubcribeRequest.setSubscribeVo(
                    EventParamsUtils.simpleSubscribeVo(
                            request.getReceiveIp(),
                            request.getReceivePort(),
                            request.getUri(),
                            request.isHttps(),
                            request.getName(),
                            request.getTypesConfigs()));
            // eventSubscribe catches its own failures and returns a response, so the catch blocks
            // below only see errors from valid() or from building the subscription body.
            return eventSubscribe(eventSubcribeRequest);
        } catch (BusinessException businessException) {
            logger.error("简易事件订阅失败{}",businessException,businessException.getMessage());
            // The exception's code and msg are copied unchanged, so the caller receives the
            // business reason instead of a generic system error.
            baseResponse.setCode(businessException.code);
            baseResponse.setErrMsg(businessException.msg);
            return baseResponse;
        } catch (Exception e) {
            logger.error("简易事件订阅异常{}",e,e.getMessage());
            baseResponse.setCode(Constants.SYSTEMERROR_CODE);
            baseResponse.setErrMsg(Constants.SYSTEMERROR_MSG);
            return baseResponse;
        }
    }

    /**
     * Sends a prepared subscription to the event service. It reports success only when the call
     * completes and the platform marks the reply as successful.
     */
    public BaseResponse eventSubscribe(EventSubcribeRequest eventSubcribeRequest) {
        BaseResponse baseResponse = new BaseResponse();
        try {
            eventSubcribeRequest.valid();
            //多合一客户端
            IccClient iccClient = new IccClient(eventSubcribeRequest.getOauthConfigBaseInfo());
            //多合一构造url
            String url = String.format(
                    subcribeUrlTemplate,
                    InitVersionProcessor.systemVersionMap
                            .get(eventSubcribeRequest
                                    .getOauthConfigBaseInfo()
                                    .getHttpConfigInfo().getHost() + "evo-event")
            );
            GeneralRequest generalRequest = new GeneralRequest(
                    eventSubcribeRequest.getOauthConfigBaseInfo().getHttpConfigInfo(),
                    url,
                    Method.POST);
            GeneralResponse generalResponse = null;
            // Serialization and transport errors are logged and rethrown as a BusinessException
            // that carries only a message, so the outer business catch turns them into the
            // response.
            try {
                generalRequest.setBody(JSONUtil.toJsonStr(eventSubcribeRequest.getSubscribeVo()));
                generalResponse = iccClient.doAction(generalRequest, generalRequest.getResponseClass());
            } catch (Exception e) {
                logger.error("事件订阅异常{}",e,e.getMessage());
                throw new BusinessException("事件订阅异常");
            }
            // A reply that arrived but is not successful passes the platform's own code and
            // message through to the caller.
            if(!generalResponse.isSuccess()){
                logger.error("事件订阅失败code:{}-msg:{}",generalResponse.getCode(),generalResponse.getErrMsg());
                throw new BusinessException(generalResponse.getCode(),generalResponse.getErrMsg());
            }

        } catch (BusinessException businessException) {
            logger.error("事件订阅失败{}",businessException,businessException.getMessage());
            baseResponse.setCode(businessException.code);
            baseResponse.setErrMsg(businessException.msg);
            return baseResponse;
        } catch (Exception e) {
            logger.error("事件订阅异常{}",e,e.getMessage());
            baseResponse.setCode(Constants.SYSTEMERROR_CODE);
            baseResponse.setErrMsg(Constants.SYSTEMERROR_MSG);
            return baseResponse;
        }
        // Reached only when no exception was thrown, that is, when the platform accepted the
        // subscription.
        baseResponse.setErrMsg(Constants.SUCCESS_MSG);
        baseResponse.setCode(Constants.SUCESS_CODE);
        return baseResponse;
    }


    /**
     * Removes a subscription by name with an HTTP DELETE that has no body. The version lookup,
     * client setup and error mapping work the same way as in eventSubscribe.
     */
    public BaseResponse cancelSubcribe(CancelSubcribeRequest cancelSubcribeRequest) {
        BaseResponse baseResponse = new BaseResponse();
        try {
            cancelSubcribeRequest.valid();
            //多合一客户端
            IccClient iccClient = new IccClient(cancelSubcribeRequest.getOauthConfigBaseInfo());
            //多合一构造url
            String url = String.format(
                    cancelSubcribeUrlTemplate,
                    InitVersionProcessor.systemVersionMap
                            .get(
                                    cancelSubcribeRequest
                                            .getOauthConfigBaseInfo()
                                            .getHttpConfigInfo().getHost() + "evo-event"),
                    cancelSubcribeRequest.getName()
            );
            GeneralRequest generalRequest = new GeneralRequest(
                    cancelSubcribeRequest.getOauthConfigBaseInfo().getHttpConfigInfo(),
                    url,
                    Method.DELETE);
            GeneralResponse generalResponse = null;
            // Only failures of the call itself are rewrapped here; an unsuccessful reply is
            // handled by the check below.
            try {
                generalResponse = iccClient.doAction(generalRequest, generalRequest.getResponseClass());
            } catch (Exception e) {
                logger.error("取消事件订阅异常{}",e,e.getMessage());
                throw new BusinessException("取消事件订阅异常");
            }
            if(!generalResponse.isSuccess()){
                logger.error("取消事件订阅失败code:{}-msg:{}",generalResponse.getCode(),generalResponse.getErrMsg());
                throw new BusinessException(generalResponse.getCode(),generalResponse.getErrMsg());
            }

        } catch (BusinessException businessException) {
            logger.error("取消事件订阅失败{}",businessException,businessException.getMessage());
            baseResponse.setCode(businessException.code);
            baseResponse.setErrMsg(businessException.msg);
            return baseResponse;
        } catch (Exception e) {
            logger.error("取消事件订阅异常{}",e,e.getMessage());
            baseResponse.setCode(Constants.SYSTEMERROR_CODE);
            baseResponse.setErrMsg(Constants.SYSTEMERROR_MSG);
            return baseResponse;
        }
        // The success code and message are set only after the platform has confirmed the
        // cancellation.
        baseResponse.setErrMsg(Constants.SUCCESS_MSG);
        baseResponse.setCode(Constants.SUCESS_CODE);
        return baseResponse;
    }
}
