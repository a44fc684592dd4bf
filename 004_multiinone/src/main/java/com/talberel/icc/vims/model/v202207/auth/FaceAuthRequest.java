/*
 * Request that distributes face photos of a list of owners to a list of devices by POST, sent
 * through FaceAuthSDK; FaceAuthResponse holds the reply. The setters write each list into the body
 * under its field name and keep it for the getter. businessValid requires both lists to be
 * non-empty. Each Owner pairs a person id with a face photo path.
 */
package com.talberel.icc.vims.model.v202207.auth;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.multiinone.Constants;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.profile.IccProfile;
import com.talberel.icc.util.CollectionUtil;

import java.util.List;

/**
 * 人脸下发
 */
public class FaceAuthRequest extends AbstractIccRequest<FaceAuthResponse> {

    /**
     * 人脸所属人员
     */
    private List<Owner> owners;

    /**
     * 下发的设备编码
     */
    private List<String> deviceCodes;

    public FaceAuthRequest() {
        super(IccProfile.URL_SCHEME + Constants.VIMS_FACE_AUTH, Method.POST);
    }

    public List<Owner> getOwners() {
        return owners;
    }

    public void setOwners(List<Owner> owners) {
        putBodyParameter("owners", owners);
        this.owners = owners;
    }

    public List<String> getDeviceCodes() {
        return deviceCodes;
    }

    public void setDeviceCodes(List<String> deviceCodes) {
        putBodyParameter("deviceCodes", deviceCodes);
        this.deviceCodes = deviceCodes;
    }

    @Override
    public Class<FaceAuthResponse> getResponseClass() {
        return FaceAuthResponse.class;
    }

    @Override
    public void businessValid() {
        // owners is checked first, so when both lists are empty the error argument names owners;
        // null counts as empty.
        if (CollectionUtil.isEmpty(owners)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "owners");
        }
        if (CollectionUtil.isEmpty(deviceCodes)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "deviceCodes");
        }
    }

    /**
     * 人脸所属人员
     */
    public static class Owner {
        /**
         * 人员id
         */
        private Long id;

        /**
         * 人脸照片路径
         */
        private String facePath;

        /**
         * Can be null until a caller fills it in. In the person authorization flow, the id of the
         * person at the same list position is written here.
         */
        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getFacePath() {
            return facePath;
        }

        public void setFacePath(String facePath) {
            this.facePath = facePath;
        }
    }
}
