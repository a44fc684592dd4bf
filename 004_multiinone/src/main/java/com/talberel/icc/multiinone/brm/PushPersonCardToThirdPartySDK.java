/*
 * Subscribes to person and card business events by building a simple event subscription from the
 * caller's info and passing it to EventSubcribeSDK. The type configuration is set to one entry,
 * which maps the business category code to the person business types followed by the card business
 * types. Business failures return that exception's code and message, and any other exception
 * returns the generic system error.
 */
package com.talberel.icc.multiinone.brm;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.event.enums.CardBusinessEnum;
import com.talberel.icc.event.enums.CategoryEnums;
import com.talberel.icc.event.enums.PersonBusinessEnum;
import com.talberel.icc.multiinone.Constants;
import com.talberel.icc.multiinone.event.EventSubcribeSDK;
import com.talberel.icc.multiinone.event.domain.BaseEventSubcribeInfo;
import com.talberel.icc.multiinone.event.vo.SimpleEventSubcribeRequest;
import com.talberel.icc.multiinone.exception.BusinessException;
import com.talberel.icc.multiinone.utils.EventParamsUtils;
import com.talberel.icc.multiinone.vo.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 把人员卡片信息推送给第三方平台
 */
public class PushPersonCardToThirdPartySDK {

    private final Log logger = LogFactory.get();

    /**
     * 人员卡片信息推送给第三方平台
     * @param request
     * @return
     */
    public BaseResponse eventSubscribe(BaseEventSubcribeInfo request) {

        try {
            request.valid();
            EventSubcribeSDK eventSubcribeSDK = new EventSubcribeSDK();
            SimpleEventSubcribeRequest eventSubcribeRequest = EventParamsUtils.buildSimpleEventSubcribeRequest(request);
            Map<String, List<String>> config = new HashMap<>();
            List<String> list = new ArrayList<>();
            // Both lists are concatenated as they are, with no step that removes duplicates.
            list.addAll(PersonBusinessEnum.getBusinessTypes());
            list.addAll(CardBusinessEnum.getBusinessTypes());
            config.put(CategoryEnums.business.code, list);
            eventSubcribeRequest.setTypesConfigs(config);
            // On success, the delegate's response is returned unchanged.
            return eventSubcribeSDK.simpleEventSubcribe(eventSubcribeRequest);
        } catch (BusinessException bEx) {
            logger.error("人员卡片事件订阅失败{}", bEx, bEx.getMessage());
            BaseResponse baseResponse = new BaseResponse();
            baseResponse.setCode(bEx.code);
            baseResponse.setErrMsg(bEx.msg);
            return baseResponse;
        } catch (Exception ex) {
            BaseResponse baseResponse = new BaseResponse();
            logger.error("人员卡片事件订阅异常{}", ex, ex.getMessage());
            baseResponse.setCode(Constants.SYSTEMERROR_CODE);
            baseResponse.setErrMsg(Constants.SYSTEMERROR_MSG);
            return baseResponse;
        }
    }


}
