/*
 * Builds and validates a POST request that adds an owner with that owner's parking-space
 * allocations and an optional list of vehicles, and expects an OccAddResponse back. Both setters
 * store the value in a field and also hand it to putBodyParameter, so the body and the checks in
 * businessValid see the same data only when callers go through them. Callers build OwnerVO, its
 * allocation and parking-lot entries and any CarVO objects, then set them on the request.
 * businessValid walks the owner, every allocation, every parking-lot entry and then each car, and
 * throws a BusinessException that names the first field to fail.
 */
package com.talberel.icc.ipms.model.v202208.occ;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;
import com.talberel.icc.util.CollectionUtil;
import com.talberel.icc.util.StringUtils;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

public class OccAddRequest extends AbstractIccRequest<OccAddResponse> {

    /**
     * Owner payload. It is required: businessValid rejects null before reading any of its fields.
     */
    private OwnerVO ownerVO;
    /**
     * Vehicles are held on the request rather than inside OwnerVO. A null or empty list skips
     * every car check.
     */
    private List<OwnerVO.CarVO> carVOList;

    public OwnerVO getOwnerVO() {
        return ownerVO;
    }
    public void setOwnerVO(OwnerVO ownerVO) {
        // The field is what businessValid reads. Assigning it without this setter would leave the
        // request body and the checks out of step.
        this.putBodyParameter("ownerVO", ownerVO);
        this.ownerVO = ownerVO;
    }
    public List<OwnerVO.CarVO> getCarVOList() {
        return carVOList;
    }
    public void setCarVOList(List<OwnerVO.CarVO>  carVOList) {
        this.putBodyParameter("carVOList", carVOList);
        this.carVOList = carVOList;
    }

    /**
     * This is a non-static inner class, so an instance needs an enclosing request, e.g.
     * request.new OwnerVO(). Lombok generates a getter and setter for every field, and those
     * setters do not touch the request body.
     */
    @Getter
    @Setter
    public class OwnerVO {
        private String certificateType;

        private String deptId;

        private String deptName;

        private String identityCard;

        private String memo;

        private String owner;

        private String ownerAddress;

        private String ownerBirthday;

        private String ownerCode;

        private String ownerEmail;

        private String ownerSex;

        private String ownerTel;

        /**
         * Must hold at least one entry. businessValid checks each entry for ownerTypeId,
         * totalParkCur and a non-empty parkingLotDtoList.
         */
        private List<OwnerParkingLotParkedCur> ownerParkingLotParkedCurs;

        /**
         * Inner class of OwnerVO, so it is created from an OwnerVO instance, e.g. owner.new
         * OwnerParkingLotParkedCur().
         */
        @Getter
        @Setter
        public class OwnerParkingLotParkedCur{
            //车位使用方式
            private String ownerTypeId;
            //允许最大数目
            private Integer totalParkCur;
            //有效开始时间
            private String validStartTime;
            //有效结束时间
            private String validEndTime;
            /**
             * totalParkCur here is an Integer, while the field with the same name in ParkingLotVo
             * is a String. Both are only null-checked.
             */
            private List<ParkingLotVo> parkingLotDtoList;

            @Getter
            @Setter
            public class ParkingLotVo {
                private String parkingLotId;
                private String totalParkCur;
                private String parkingLot;
                private String parkingLotCode;
            }
        }

        /**
         * Also an inner class of OwnerVO, so creating one needs an OwnerVO instance, even though
         * the cars are attached through setCarVOList.
         */
        @Getter
        @Setter
        public class CarVO{
            //车辆描述
            private String memo;
            //车辆品牌
            private String carBrand;
            //车辆编码
            private String carCode;
            //车身颜色
            private String carColor;
            //车牌号
            private String carNum;
            //车牌颜色
            private String carNumColor;
            //车辆状态
            private Integer carStatus;
            //车辆类型
            private String carType;
            //所属部门id
            private String deptId;
            //所属部门名称
            private String deptName;
            //车辆名单
            private String listType;
            //停车类型
            private String parkType;
            //停车位编号
            private String parkinglotCode;
        }
    }


    /**
     * Resolves the add endpoint through IpmsConstant.url and sends it as POST.
     */
    public OccAddRequest() throws ClientException {
        super(IpmsConstant.url(IpmsConstant.OCC_ADD), Method.POST);
    }

    /**
     * The prefix and url are concatenated as given with no separator inserted. A null
     * httpConfigInfo throws NullPointerException.
     */
    public OccAddRequest(HttpConfigInfo httpConfigInfo,String url,Method method) throws ClientException {
        super(httpConfigInfo.getPrefixUrl()+url,method, Boolean.TRUE);

    }

    public Class<OccAddResponse> getResponseClass() {
        return OccAddResponse.class;
    }

    /**
     * Checks run in source order and stop at the first failure. Required text uses
     * StringUtils.isEmpty, but certificateType, ownerTypeId, parkingLotId and the String
     * totalParkCur are only null-checked, so an empty string passes for them.
     */
    @Override
    public void businessValid() {
        if(ownerVO == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "ownerVo" );
        }
        if(StringUtils.isEmpty(this.ownerVO.owner)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "ownerVo.owner" );
        }
        if(StringUtils.isEmpty(this.ownerVO.ownerCode)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "ownerVo.ownerCode" );
        }
        if(this.ownerVO.certificateType == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "ownerVo.certificateType" );
        }
        if(StringUtils.isEmpty(this.ownerVO.identityCard)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "ownerVo.identityCard" );
        }
        // A non-empty ownerTel may be at most 11 characters. For a 12-digit value, 12 <= 11 is
        // false, which gives a format error; a null or empty tel skips the check.
        if(!StringUtils.isEmpty(this.ownerVO.ownerTel) && !(this.ownerVO.ownerTel.length()>0 && this.ownerVO.ownerTel.length()<=11)) {
            throw new BusinessException(ParamValidEnum.PARAM_FORMAT_ERROR.getCode(), ParamValidEnum.PARAM_FORMAT_ERROR.getErrMsg(), "ownerVo.ownerTel" );
        }
        //邮箱格式校验
        String emailRegex = "^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        if(!StringUtils.isEmpty(this.ownerVO.ownerEmail)&&!this.ownerVO.ownerEmail.matches(emailRegex)){
            throw new BusinessException(ParamValidEnum.PARAM_FORMAT_ERROR.getCode(), ParamValidEnum.PARAM_FORMAT_ERROR.getErrMsg(), "ownerVO.ownerEmail" );
        }
        if(StringUtils.isEmpty(this.ownerVO.deptId)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "ownerVo.deptId" );
        }
        if(StringUtils.isEmpty(this.ownerVO.deptName)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "ownerVo.deptName" );
        }
        // A null or empty allocation list fails here, before the loop runs.
        if(CollectionUtil.isEmpty(this.ownerVO.ownerParkingLotParkedCurs)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "ownerVo.ownerParkingLotParkedCurs" );
        }
        // A null element in either list throws NullPointerException on its first field read, not a
        // BusinessException.
        for(OwnerVO.OwnerParkingLotParkedCur ownerParkingLotParkedCur:this.ownerVO.ownerParkingLotParkedCurs){
            if(ownerParkingLotParkedCur.ownerTypeId == null) {
                throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "ownerParkingLotParkedCur.ownerTypeId" );
            }
            if(ownerParkingLotParkedCur.totalParkCur == null) {
                throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "ownerParkingLotParkedCur.totalParkCur" );
            }
            if(CollectionUtil.isEmpty(ownerParkingLotParkedCur.parkingLotDtoList)) {
                throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "ownerParkingLotParkedCur.parkingLotDtoList" );
            }
            // Each parking-lot entry needs a non-empty parkingLot and parkingLotCode, plus a
            // non-null totalParkCur and parkingLotId.
            for(OwnerVO.OwnerParkingLotParkedCur.ParkingLotVo parkingLotVo:ownerParkingLotParkedCur.parkingLotDtoList){
                if(StringUtils.isEmpty(parkingLotVo.parkingLot)) {
                    throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "parkingLotVo.parkingLot" );
                }
                if(StringUtils.isEmpty(parkingLotVo.parkingLotCode)) {
                    throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "parkingLotVo.parkingLotCode" );
                }
                if(parkingLotVo.totalParkCur == null) {
                    throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "parkingLotVo.totalParkCur" );
                }
                if(parkingLotVo.parkingLotId == null) {
                    throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), " parkingLotVo.parkingLotId" );
                }

            }

        }
        // When cars are present, each needs carNum, carColor, carNumColor, carType,
        // parkinglotCode, carBrand, deptId and deptName. The error names the bare field, e.g.
        // "carNum", with no owner or car prefix. memo, carCode, carStatus, listType and parkType
        // are not checked.
        if(!CollectionUtil.isEmpty(this.carVOList)){
            for(OwnerVO.CarVO carVO : this.carVOList){
                if(StringUtils.isEmpty(carVO.getCarNum())){
                    throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(),"carNum");
                }
                if(StringUtils.isEmpty(carVO.getCarColor())){
                    throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(),"carColor");
                }
                if(StringUtils.isEmpty(carVO.getCarNumColor())){
                    throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(),"carNumColor");
                }
                if(StringUtils.isEmpty(carVO.getCarType())){
                    throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(),"carType");
                }
                if(StringUtils.isEmpty(carVO.getParkinglotCode())){
                    throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(),"parkinglotCode");
                }
                if(StringUtils.isEmpty(carVO.getCarBrand())){
                    throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(),"carBrand");
                }
                if(StringUtils.isEmpty(carVO.getDeptId())){
                    throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(),"deptId");
                }
                if(StringUtils.isEmpty(carVO.getDeptName())){
                    throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(),"deptName");
                }


            }
        }


    }
}
