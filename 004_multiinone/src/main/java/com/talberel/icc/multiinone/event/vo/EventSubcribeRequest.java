/*
 * Subscription request whose body is a raw JSON object sent as it is; validation only requires
 * that the object be present.
 */
package com.talberel.icc.multiinone.event.vo;

import com.talberel.hutool.json.JSONObject;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.multiinone.exception.BusinessException;
import com.talberel.icc.multiinone.vo.BaseRequest;

/**
 * 事件订阅请求
 */
public class EventSubcribeRequest extends BaseRequest {

    /**
     * 订阅内容，原样作为请求体
     */
    private JSONObject subscribeVo;

    @Override
    public void businessValid() {
        // Only null is rejected; an empty JSON object {} passes and its fields are not inspected.
        if (subscribeVo == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), "订阅内容不能为空");
        }
    }

    public JSONObject getSubscribeVo() {
        return subscribeVo;
    }

    public void setSubscribeVo(JSONObject subscribeVo) {
        this.subscribeVo = subscribeVo;
    }
}
