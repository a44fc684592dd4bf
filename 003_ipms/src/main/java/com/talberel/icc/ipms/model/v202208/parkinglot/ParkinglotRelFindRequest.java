/*
 * Builds a GET request for the devices bound to one parking lot. The lot id comes in through the
 * constructor rather than a setter, and businessValid refuses the request when StringUtils.isEmpty
 * judges it empty.
 */
package com.talberel.icc.ipms.model.v202208.parkinglot;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.StringUtils;
import lombok.Getter;

/**
 * 查询场区绑定设备详情
 */
@Getter
public class ParkinglotRelFindRequest extends AbstractIccRequest<ParkinglotRelFindResponse> {
    //车场id
    private String parkingLotId;

    public ParkinglotRelFindRequest(String parkingLotId) {
        super(IpmsConstant.url(IpmsConstant.CARPORT_REL_FIND), Method.GET);
        // Only the field is set here, with no body parameter; the test expects the URL after
        // sending to end in /parkinglot/rel/find/{id}.
        this.parkingLotId = parkingLotId;
    }

    public Class<ParkinglotRelFindResponse> getResponseClass() {
        return ParkinglotRelFindResponse.class;
    }

    @Override
    public void businessValid() {
        if (StringUtils.isEmpty(parkingLotId)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "parkingLotId");
        }
    }
}
