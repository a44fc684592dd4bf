/*
 * Builds a request for several new card ids. The count reaches the POST body only through
 * setCount, and the constructor calls setCount, so the body holds "count" from the start.
 */
package com.talberel.icc.brm.model.v202010.card;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.oauth.http.AbstractIccRequest;

/**
 * 卡片-批量生成id
 */
public class BrmCardBatchGenIdRequest extends AbstractIccRequest<BrmCardBatchGenIdResponse> {
    /** 生成id的个数 */
    private Integer count;

    /**
     * Declares ClientException, which the callers of this constructor catch.
     */
    public BrmCardBatchGenIdRequest(Integer count) throws ClientException {
        super(BrmConstant.url(BrmConstant.CARD_BATCH_GEN_ID), Method.POST);
        // The constructor uses the setter so that "count" is written to the body as well as to the
        // field.
        setCount(count);
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        putBodyParameter("count", count);
        this.count = count;
    }

    @Override
    public Class<BrmCardBatchGenIdResponse> getResponseClass() {
        return BrmCardBatchGenIdResponse.class;
    }

    @Override
    public void businessValid() {
        // count must be at least 1. Null, 0 and negative values such as -3 all raise a scope error
        // that names "count".
        if (count == null || count < 1) {
            throw new BusinessException(ParamValidEnum.PARAM_SCOP_ERROR.getCode(), ParamValidEnum.PARAM_SCOP_ERROR.getErrMsg(), "count");
        }
    }
}
