/*
 * Request to cancel an event subscription by its name; validation rejects a null or zero-length
 * name with the not-empty error code.
 */
package com.talberel.icc.multiinone.event.vo;

import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.multiinone.exception.BusinessException;
import com.talberel.icc.multiinone.utils.StringUtils;
import com.talberel.icc.multiinone.vo.BaseRequest;

/**
 * 取消事件订阅请求
 */
public class CancelSubcribeRequest extends BaseRequest {

    /**
     * 订阅名称
     */
    private String name;

    /**
     * Runs from BaseRequest.valid only after the oauth config check passes.
     */
    @Override
    public void businessValid() {
        if (StringUtils.isEmpty(name)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), "订阅名称不能为空");
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
