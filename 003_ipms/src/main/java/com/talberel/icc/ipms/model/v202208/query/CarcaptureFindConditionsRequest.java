/*
 * Builds a POST request for vehicle passage records, filtered by plate and by a start and end
 * time, and paged by pageNum and pageSize. Each setter registers its value under the same-named
 * body key and stores it in the field. businessValid checks nothing, so any subset of the filters
 * may be set.
 */
package com.talberel.icc.ipms.model.v202208.query;

import com.talberel.hutool.http.Method;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import lombok.Getter;

/**
 * 过车数据
 */
@Getter
public class CarcaptureFindConditionsRequest extends AbstractIccRequest<CarcaptureFindConditionsResponse> {
    //车牌号
    private String carNum;
    //开始时间
    private String startTime;
    //结束时间
    private String endTime;
    //页码
    private Integer pageNum;
    //每页条数
    private Integer pageSize;

    public CarcaptureFindConditionsRequest() {
        super(IpmsConstant.url(IpmsConstant.CAR_CAPTURE_FIIND_CONDITIONS), Method.POST);
    }

    public void setCarNum(String carNum) {
        this.putBodyParameter("carNum", carNum);
        this.carNum = carNum;
    }

    /**
     * Times are plain strings passed on as given, such as 2024-01-01 00:00:00 in the test; nothing
     * here parses them or checks that start comes before end.
     */
    public void setStartTime(String startTime) {
        this.putBodyParameter("startTime", startTime);
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.putBodyParameter("endTime", endTime);
        this.endTime = endTime;
    }

    public void setPageNum(Integer pageNum) {
        this.putBodyParameter("pageNum", pageNum);
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.putBodyParameter("pageSize", pageSize);
        this.pageSize = pageSize;
    }

    public Class<CarcaptureFindConditionsResponse> getResponseClass() {
        return CarcaptureFindConditionsResponse.class;
    }

    @Override
    public void businessValid() {
    }
}
