/*
 * Builds a DELETE request that removes one alarm plan, sending its id in the body.
 */
package com.talberel.icc.ipms.model.v202208.alarm;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.StringUtils;
import lombok.Getter;

/**
 * 删除预案
 */
@Getter
public class AlarmPlanDeleteRequest extends AbstractIccRequest<AlarmPlanDeleteResponse> {
    //预案id
    private String id;

    public AlarmPlanDeleteRequest() {
        super(IpmsConstant.url(IpmsConstant.ALARM_PLAN_DELETE), Method.DELETE);
    }

    public void setId(String id) {
        // The body parameter and the field are set together, so businessValid checks the same id
        // that is sent.
        this.putBodyParameter("id", id);
        this.id = id;
    }

    public Class<AlarmPlanDeleteResponse> getResponseClass() {
        return AlarmPlanDeleteResponse.class;
    }

    @Override
    public void businessValid() {
        // Throws BusinessException with PARAM_NOT_EMPTY_ERROR naming "id" when StringUtils.isEmpty
        // flags the id.
        if (StringUtils.isEmpty(id)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "id");
        }
    }
}
