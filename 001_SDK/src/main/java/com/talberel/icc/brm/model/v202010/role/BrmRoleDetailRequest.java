/*
 * Fetches one role's id and name with a GET. The URL comes from BrmConstant.ROLE_DETAIL, and
 * userId must be set before sending.
 */
package com.talberel.icc.brm.model.v202010.role;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.AbstractIccRequest;

/**
 * 角色-详情
 */
public class BrmRoleDetailRequest extends AbstractIccRequest<BrmRoleDetailResponse> {
    /** 填入路径的 {id} */
    private Long userId;

    public BrmRoleDetailRequest() {
        super(BrmConstant.url(BrmConstant.ROLE_DETAIL), Method.GET);
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Only the field is set and no body parameter is written, as in BrmPersonQueryByIdCardRequest.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public Class<BrmRoleDetailResponse> getResponseClass() {
        return BrmRoleDetailResponse.class;
    }

    @Override
    public void businessValid() {
        // A null userId fails with PARAM_NOT_EMPTY_ERROR naming "userId".
        if (userId == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "userId");
        }
    }
}
