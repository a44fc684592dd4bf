/*
 * Describes one person-feature page query: where it is sent, which response type it yields and
 * which parameters must be present. The constructor fixes the URL and the GET method.
 * getResponseClass tells the request base class to produce an ItcPersonFeaturePageResponse.
 * businessValid rejects the request before it is sent when a paging or search-type parameter is
 * missing. The remaining fields are optional filters, and this class does not check their ranges.
 */
package com.talberel.icc.face.model.v202207.itcPersonFeature;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.face.constant.FaceConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.StringUtils;

public class ItcPersonFeaturePageRequest extends AbstractIccRequest<ItcPersonFeaturePageResponse> {

    private Integer pageNum;
    private Integer pageSize;
    private String searchType;
    private String searchKey;
    private String startTime;
    private String endTime;
    private String chnIds;
    /**
     * The attribute filters from coatColor through attractive have the same names and types as the
     * fields of the response's PageData. A value read from one result can therefore be passed
     * straight back as a filter.
     */
    private Integer coatColor;
    private Integer coatType;
    private Integer trousersColor;
    private Integer trousersType;
    private Integer hasHat;
    private Integer hasBag;
    private String features;
    private Integer sex;
    private Integer age;
    private Integer complexion;
    private Integer eye;
    private Integer mouth;
    private Integer mask;
    private Integer beard;
    private Integer attractive;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getChnIds() {
        return chnIds;
    }

    public void setChnIds(String chnIds) {
        this.chnIds = chnIds;
    }

    public Integer getCoatColor() {
        return coatColor;
    }

    public void setCoatColor(Integer coatColor) {
        this.coatColor = coatColor;
    }

    public Integer getCoatType() {
        return coatType;
    }

    public void setCoatType(Integer coatType) {
        this.coatType = coatType;
    }

    public Integer getTrousersColor() {
        return trousersColor;
    }

    public void setTrousersColor(Integer trousersColor) {
        this.trousersColor = trousersColor;
    }

    public Integer getTrousersType() {
        return trousersType;
    }

    public void setTrousersType(Integer trousersType) {
        this.trousersType = trousersType;
    }

    public Integer getHasHat() {
        return hasHat;
    }

    public void setHasHat(Integer hasHat) {
        this.hasHat = hasHat;
    }

    public Integer getHasBag() {
        return hasBag;
    }

    public void setHasBag(Integer hasBag) {
        this.hasBag = hasBag;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getComplexion() {
        return complexion;
    }

    public void setComplexion(Integer complexion) {
        this.complexion = complexion;
    }

    public Integer getEye() {
        return eye;
    }

    public void setEye(Integer eye) {
        this.eye = eye;
    }

    public Integer getMouth() {
        return mouth;
    }

    public void setMouth(Integer mouth) {
        this.mouth = mouth;
    }

    public Integer getMask() {
        return mask;
    }

    public void setMask(Integer mask) {
        this.mask = mask;
    }

    public Integer getBeard() {
        return beard;
    }

    public void setBeard(Integer beard) {
        this.beard = beard;
    }

    public Integer getAttractive() {
        return attractive;
    }

    public void setAttractive(Integer attractive) {
        this.attractive = attractive;
    }

    /**
     * The URL is resolved once, at construction, from FaceConstant.ITC_PERSON_FEATURE. Setting
     * fields afterwards does not change the endpoint or the method.
     */
    public ItcPersonFeaturePageRequest() {
        super(FaceConstant.url(FaceConstant.ITC_PERSON_FEATURE), Method.GET);
    }

    /**
     * Ties this request to its response type. Keep it in step with the generic argument on the
     * class declaration.
     */
    @Override
    public Class<ItcPersonFeaturePageResponse> getResponseClass() {
        return ItcPersonFeaturePageResponse.class;
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so only one missing parameter
     * is reported per call. If pageNum and pageSize are both null, the exception names "pageNum".
     * Only presence is checked: pageNum 0, a negative pageSize, or a searchType made of spaces all
     * pass. The time, channel and attribute fields may all stay null.
     */
    @Override
    public void businessValid() {
        if (pageNum == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "pageNum");
        }
        if (pageSize == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "pageSize");
        }
        // Uses StringUtils.isEmpty rather than a null check, so the empty string "" is rejected
        // here along with null.
        if (StringUtils.isEmpty(searchType)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "searchType");
        }
    }
}
