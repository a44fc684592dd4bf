/*
 * Carries the query parameters for a GET request whose reply is read as
 * GetDevChnIdsAndNameResponse. Unlike the sysCode requests, the setters here only store values and
 * never touch the URL. The path is fixed by the no-argument constructor. businessValid demands
 * that type, checkStat and capability are non-empty and that isDomain is non-null. id, curCount
 * and searchKey are never checked, so callers may leave them null.
 */
package com.talberel.icc.face.model.v202207.tree;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.face.constant.FaceConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;
import com.talberel.icc.util.StringUtils;

/**
 * @ClassName GetDevChnIdsAndNameRequest
 */
public class GetDevChnIdsAndNameRequest extends AbstractIccRequest<GetDevChnIdsAndNameResponse> {

    private  String type;

    /**
     * Optional: no validation rule covers id.
     */
    private  String id;

    private  String checkStat;

    private  String curCount;

    private  String searchKey;

    private  String capability;

    /**
     * Held as an Integer, so it is tested only for null. Any value, zero included, passes
     * validation.
     */
    private  Integer isDomain;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCheckStat() {
        return checkStat;
    }

    public void setCheckStat(String checkStat) {
        this.checkStat = checkStat;
    }

    public String getCurCount() {
        return curCount;
    }

    public void setCurCount(String curCount) {
        this.curCount = curCount;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getCapability() {
        return capability;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public Integer getIsDomain() {
        return isDomain;
    }

    public void setIsDomain(Integer isDomain) {
        this.isDomain = isDomain;
    }

    public GetDevChnIdsAndNameRequest() {
        // This path is set once and none of the setters change it.
        super(FaceConstant.url(FaceConstant.GET_DEV_CHNIDS_AND_NAME), Method.GET);}

    /**
     * Joins the prefix and url as plain strings. All seven fields start null, so the required ones
     * must still be set before validation.
     */
    public GetDevChnIdsAndNameRequest(HttpConfigInfo httpConfigInfo, String url, Method method) throws ClientException {
        super(httpConfigInfo.getPrefixUrl() + url, method, true);
    }

    @Override
    public Class<GetDevChnIdsAndNameResponse> getResponseClass() {
        return GetDevChnIdsAndNameResponse.class;
    }

    @Override
    public void businessValid() {
	// The checks run in a fixed order and the first failure throws. If both type and capability
	// are missing, only type is reported, so a caller fixes the fields one at a time.
	if (StringUtils.isEmpty(type)){
			throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "type");
		}if (StringUtils.isEmpty(checkStat)){
			throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "checkStat");
		}if (StringUtils.isEmpty(capability)){
			throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "capability");
		}if (isDomain == null){
			// The last check uses a null test instead of StringUtils.isEmpty because isDomain is
			// an Integer, not a String.
			throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "isDomain");
		}
        }
    }
