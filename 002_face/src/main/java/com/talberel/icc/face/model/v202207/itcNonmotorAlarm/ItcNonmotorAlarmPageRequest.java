/*
 * Builds a GET request for one page of non-motor alarm records from
 * FaceConstant.ITC_MONMOTOR_ALARM, holding paging, a time window and channel ids as fields. Unlike
 * the POST requests in this package, its setters only store values and write no body parameters.
 * There is no constructor taking an HttpConfigInfo, so the path always comes from FaceConstant.
 */
package com.talberel.icc.face.model.v202207.itcNonmotorAlarm;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.face.constant.FaceConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;

/**
 * Query for one page of non-motor alarm records.
 */
public class ItcNonmotorAlarmPageRequest extends AbstractIccRequest<ItcNonmotorAlarmPageResponse> {

    private Integer pageNum;
    private Integer pageSize;
    /**
     * Start and end times are plain strings; nothing here checks their format or order.
     */
    private String startTime;
    private String endTime;
    /**
     * All channel ids are held in one String, not a list, and the class neither splits nor checks
     * its content.
     */
    private String chnIds;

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

    public ItcNonmotorAlarmPageRequest() {
        super(FaceConstant.url(FaceConstant.ITC_MONMOTOR_ALARM), Method.GET);
    }

    @Override
    public Class<ItcNonmotorAlarmPageResponse> getResponseClass() {
        return ItcNonmotorAlarmPageResponse.class;
    }

    @Override
    public void businessValid() {
        // Only the paging fields are required; startTime, endTime and chnIds may stay null.
        // pageNum is checked first, so when both are null it is the one named.
        if (pageNum == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "pageNum");
        }
        if (pageSize == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "pageSize");
        }
    }
}
