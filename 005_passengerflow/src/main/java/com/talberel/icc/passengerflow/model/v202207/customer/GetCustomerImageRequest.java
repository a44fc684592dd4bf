/*
 * Request for customer portrait statistics over a set of regions and a time range;
 * GetCustomerImageResponse carries the male and female counts. Each setter writes its value into
 * the body under the field name and stores it for the getter. There are two constructors. The
 * default one takes its path from PassengerFlowConstant and uses POST. The other joins a config's
 * prefix URL with a given path and method.
 */
package com.talberel.icc.passengerflow.model.v202207.customer;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;
import com.talberel.icc.passengerflow.constant.PassengerFlowConstant;
import com.talberel.icc.util.StringUtils;

import java.util.ArrayList;

/**
 * 客户画像统计
 */
public class GetCustomerImageRequest extends AbstractIccRequest<GetCustomerImageResponse> {

    /**
     * 查询指定区域id列表
     */
    private ArrayList<Long> regionIds;

    public ArrayList<Long> getRegionIds() {
        return regionIds;
    }

    /**
     * Only null is refused later; an empty list passes businessValid and is sent as is.
     */
    public void setRegionIds(ArrayList<Long> regionIds) {
        putBodyParameter("regionIds", regionIds);
        this.regionIds = regionIds;
    }

    /**
     * 开始时间
     */
    private String startTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        putBodyParameter("startTime", startTime);
        this.startTime = startTime;
    }

    /**
     * 结束时间
     */
    private String endTime;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        putBodyParameter("endTime", endTime);
        this.endTime = endTime;
    }

    public GetCustomerImageRequest() throws ClientException {
        super(PassengerFlowConstant.url(PassengerFlowConstant.GET_CUSTOMER_IMAGE), Method.POST);
    }

    /**
     * The URL is the config's prefix and url joined with nothing between them, so any separator
     * must come from one of the two strings. The third argument is passed as TRUE and takes effect
     * in the parent class.
     */
    public GetCustomerImageRequest(HttpConfigInfo httpConfigInfo, String url, Method method) throws ClientException {
        super(httpConfigInfo.getPrefixUrl() + url, method, Boolean.TRUE);
    }

    @Override
    public Class<GetCustomerImageResponse> getResponseClass() {
        return GetCustomerImageResponse.class;
    }

    @Override
    public void businessValid() {
        // regionIds is only null-checked, whereas the time fields also fail when empty. Checks run
        // in field order, so the first missing field is the one named. Neither time string is
        // checked for format here.
        if (regionIds == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "regionIds");
        }
        if (StringUtils.isEmpty(startTime)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "startTime");
        }
        if (StringUtils.isEmpty(endTime)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "endTime");
        }
    }
}
