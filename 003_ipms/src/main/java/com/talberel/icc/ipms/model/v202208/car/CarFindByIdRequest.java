/*
 * Builds a GET that fetches one vehicle by its Long id.
 */
package com.talberel.icc.ipms.model.v202208.car;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import lombok.Getter;

/**
 * 根据ID查询车辆信息
 */
@Getter
public class CarFindByIdRequest extends AbstractIccRequest<CarFindByIdResponse> {
    //车辆id
    private Long carId;

    public CarFindByIdRequest(Long carId) {
        super(IpmsConstant.url(IpmsConstant.CAR_FIND_BY_ID), Method.GET);
        // The class has only @Getter, so the id is fixed at construction.
        this.carId = carId;
    }

    public Class<CarFindByIdResponse> getResponseClass() {
        return CarFindByIdResponse.class;
    }

    @Override
    public void businessValid() {
        // Only null is rejected. new CarFindByIdRequest(0L) or a negative id passes, while new
        // CarFindByIdRequest(null) throws PARAM_NOT_EMPTY_ERROR naming "carId".
        if (carId == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "carId");
        }
    }
}
