/*
 * Builds a POST that adds a vehicle from owner id, plate number, plate colour and vehicle type;
 * the reply returns the new vehicle's id.
 */
package com.talberel.icc.ipms.model.v202208.car;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.StringUtils;
import lombok.Getter;

/**
 * 添加车辆
 */
@Getter
public class CarAddRequest extends AbstractIccRequest<CarAddResponse> {
    //车主id
    private Long ownerId;
    //车牌号
    private String carNum;
    //车牌颜色
    private String carNumColor;
    //车辆类型
    private String carType;

    public CarAddRequest() {
        super(IpmsConstant.url(IpmsConstant.CAR_ADD), Method.POST);
    }

    public void setOwnerId(Long ownerId) {
        // Each setter writes the body parameter under the field's own name before storing the
        // value. ownerId goes in as a Long and the rest as strings.
        this.putBodyParameter("ownerId", ownerId);
        this.ownerId = ownerId;
    }

    public void setCarNum(String carNum) {
        this.putBodyParameter("carNum", carNum);
        this.carNum = carNum;
    }

    public void setCarNumColor(String carNumColor) {
        this.putBodyParameter("carNumColor", carNumColor);
        this.carNumColor = carNumColor;
    }

    public void setCarType(String carType) {
        this.putBodyParameter("carType", carType);
        this.carType = carType;
    }

    public Class<CarAddResponse> getResponseClass() {
        return CarAddResponse.class;
    }

    @Override
    public void businessValid() {
        // Only carNum is required. A request with just a plate number passes, while one with
        // owner, colour and type but no plate throws PARAM_NOT_EMPTY_ERROR naming "carNum".
        if (StringUtils.isEmpty(carNum)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "carNum");
        }
    }
}
