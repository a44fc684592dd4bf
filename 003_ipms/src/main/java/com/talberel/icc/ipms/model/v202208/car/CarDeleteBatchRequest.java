/*
 * Builds a POST that deletes several vehicles at once, sending their ids in the body as one list
 * under carIds.
 */
package com.talberel.icc.ipms.model.v202208.car;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.CollectionUtil;
import lombok.Getter;

import java.util.List;

/**
 * 批量删除车辆
 */
@Getter
public class CarDeleteBatchRequest extends AbstractIccRequest<CarDeleteBatchResponse> {
    //车辆id
    private List<Long> carIds;

    public CarDeleteBatchRequest() {
        super(IpmsConstant.url(IpmsConstant.CAR_DELETE_BATCH), Method.POST);
    }

    public void setCarIds(List<Long> carIds) {
        // The whole list goes into the body as one value, and the same list is kept in the field
        // for businessValid.
        this.putBodyParameter("carIds", carIds);
        this.carIds = carIds;
    }

    public Class<CarDeleteBatchResponse> getResponseClass() {
        return CarDeleteBatchResponse.class;
    }

    @Override
    public void businessValid() {
        // Throws PARAM_NOT_EMPTY_ERROR naming "carIds" when CollectionUtil.isEmpty flags the list;
        // the individual ids are not inspected.
        if (CollectionUtil.isEmpty(carIds)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "carIds");
        }
    }
}
