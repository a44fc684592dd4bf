/*
 * Builds a POST request that sends a list of carport area codes and asks which of them already
 * exist. setCarportAreaCodes registers the list under the body key carportAreaCodes and stores it
 * in the field that businessValid checks.
 */
package com.talberel.icc.ipms.model.v202208.device;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.CollectionUtil;
import lombok.Getter;

import java.util.List;

/**
 * 根据停车区域编码获取已经存在的停车区域编码
 */
@Getter
public class ExistCarportAreaCodeGetRequest extends AbstractIccRequest<ExistCarportAreaCodeGetResponse> {
    //停车区域编码
    private List<String> carportAreaCodes;

    public ExistCarportAreaCodeGetRequest() {
        super(IpmsConstant.url(IpmsConstant.CAR_PORT_FIND_EXIST_CARPORT_AREA_CODE), Method.POST);
    }

    public void setCarportAreaCodes(List<String> carportAreaCodes) {
        this.putBodyParameter("carportAreaCodes", carportAreaCodes);
        this.carportAreaCodes = carportAreaCodes;
    }

    public Class<ExistCarportAreaCodeGetResponse> getResponseClass() {
        return ExistCarportAreaCodeGetResponse.class;
    }

    @Override
    public void businessValid() {
        // A list that CollectionUtil.isEmpty judges empty stops the request with a not-empty error
        // whose argument is carportAreaCodes.
        if (CollectionUtil.isEmpty(carportAreaCodes)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "carportAreaCodes");
        }
    }
}
