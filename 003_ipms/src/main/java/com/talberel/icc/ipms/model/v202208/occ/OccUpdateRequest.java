/*
 * Builds a POST request that updates an existing owner and their cars, reusing the OwnerVO and
 * CarVO shapes of OccAddRequest. Each setter registers its value under the same-named body key and
 * stores it in the field. businessValid then requires ownerId and ownerVO to be non-null, while
 * carVOList may stay unset.
 */
package com.talberel.icc.ipms.model.v202208.occ;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import lombok.Getter;

import java.util.List;

/**
 * 更新人员
 */
@Getter
public class OccUpdateRequest extends AbstractIccRequest<OccUpdateResponse> {
    //人员id
    private Long ownerId;
    //人员信息
    private OccAddRequest.OwnerVO ownerVO;
    //车辆信息
    private List<OccAddRequest.OwnerVO.CarVO> carVOList;

    public OccUpdateRequest() {
        super(IpmsConstant.url(IpmsConstant.OCC_UPDATE), Method.POST);
    }

    public void setOwnerId(Long ownerId) {
        this.putBodyParameter("ownerId", ownerId);
        this.ownerId = ownerId;
    }

    /**
     * Takes the nested type of OccAddRequest, so an OwnerVO built for an add call can be passed in
     * as it is.
     */
    public void setOwnerVO(OccAddRequest.OwnerVO ownerVO) {
        this.putBodyParameter("ownerVO", ownerVO);
        this.ownerVO = ownerVO;
    }

    public void setCarVOList(List<OccAddRequest.OwnerVO.CarVO> carVOList) {
        this.putBodyParameter("carVOList", carVOList);
        this.carVOList = carVOList;
    }

    public Class<OccUpdateResponse> getResponseClass() {
        return OccUpdateResponse.class;
    }

    @Override
    public void businessValid() {
        // The checks run in order, so with both values missing the error names ownerId and never
        // reaches ownerVO.
        if (ownerId == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "ownerId");
        }
        if (ownerVO == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "ownerVO");
        }
    }
}
