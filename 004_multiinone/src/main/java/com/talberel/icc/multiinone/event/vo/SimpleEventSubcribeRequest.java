/*
 * Simple subscription request: receiver settings from its parent plus a map from each event
 * category to its list of event types.
 */
package com.talberel.icc.multiinone.event.vo;

import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.multiinone.event.domain.BaseEventSubcribeInfo;
import com.talberel.icc.multiinone.exception.BusinessException;

import java.util.List;
import java.util.Map;

/**
 * 简易事件订阅请求
 */
public class SimpleEventSubcribeRequest extends BaseEventSubcribeInfo {

    /**
     * 事件大类 - 事件类型列表
     */
    private Map<String, List<String>> typesConfigs;

    @Override
    public void businessValid() {
        // The parent's checks run first, so a missing IP is reported before missing types.
        super.businessValid();
        // Only the map itself must be non-empty; an entry such as business -> [] still passes.
        if (typesConfigs == null || typesConfigs.isEmpty()) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), "订阅事件类型不能为空");
        }
    }

    public Map<String, List<String>> getTypesConfigs() {
        return typesConfigs;
    }

    public void setTypesConfigs(Map<String, List<String>> typesConfigs) {
        this.typesConfigs = typesConfigs;
    }
}
