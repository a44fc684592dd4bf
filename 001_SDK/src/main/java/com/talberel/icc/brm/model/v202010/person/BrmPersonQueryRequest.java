/*
 * Fetches one person's details by id with a GET, where the id is part of the URL path rather than
 * a parameter.
 */
package com.talberel.icc.brm.model.v202010.person;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.AbstractIccRequest;

/**
 * 人员-详情查看
 */
public class BrmPersonQueryRequest extends AbstractIccRequest<BrmPersonQueryResponse> {
    /** 人员id */
    private final Long id;

    /**
     * The id goes into the path here; the SDK fills in nothing.
     */
    public BrmPersonQueryRequest(Long id) {
        // The "{id}" placeholder is replaced only once, here, which is why id is final: a later
        // change could not reach the URL. A null id becomes the text "null" and is rejected only
        // when businessValid runs.
        super(BrmConstant.url(BrmConstant.PERSON_QUERY).replace("{id}", String.valueOf(id)), Method.GET);
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    @Override
    public Class<BrmPersonQueryResponse> getResponseClass() {
        return BrmPersonQueryResponse.class;
    }

    @Override
    public void businessValid() {
        if (id == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "id");
        }
    }
}
