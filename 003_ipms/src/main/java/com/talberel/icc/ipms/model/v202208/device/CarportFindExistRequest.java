/*
 * Builds a GET that asks whether a parking space code already exists, also carrying a parking lot
 * id when one is set; the reply returns the code with an exist flag.
 */
package com.talberel.icc.ipms.model.v202208.device;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.StringUtils;
import lombok.Getter;

/**
 * 判断车位编号是否已存在
 */
@Getter
public class CarportFindExistRequest extends AbstractIccRequest<CarportFindExistResponse> {
    //车场id
    private String parkingLotId;
    //车位编号
    private String carportCode;

    public CarportFindExistRequest() {
        super(IpmsConstant.url(IpmsConstant.CARPORT_FIND_EXIST), Method.GET);
    }

    public void setParkingLotId(String parkingLotId) {
        // Each setter records the value as a body parameter under its field name and then stores
        // it.
        this.putBodyParameter("parkingLotId", parkingLotId);
        this.parkingLotId = parkingLotId;
    }

    public void setCarportCode(String carportCode) {
        this.putBodyParameter("carportCode", carportCode);
        this.carportCode = carportCode;
    }

    public Class<CarportFindExistResponse> getResponseClass() {
        return CarportFindExistResponse.class;
    }

    @Override
    public void businessValid() {
        // carportCode is required and parkingLotId is not. A code with no lot id passes, while a
        // lot id with no code throws PARAM_NOT_EMPTY_ERROR naming "carportCode".
        if (StringUtils.isEmpty(carportCode)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "carportCode");
        }
    }
}
