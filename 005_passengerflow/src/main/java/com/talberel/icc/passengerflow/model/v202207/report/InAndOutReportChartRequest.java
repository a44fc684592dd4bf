/*
 * Shared base for the hour, day, month and year chart requests, typed by the response class each
 * subclass returns. It holds the five query fields. Each setter first records the value as a body
 * parameter under the field's name and then keeps it in the field, and businessValid checks those
 * fields before a send. Subclasses add only a URL choice and getResponseClass.
 */
package com.talberel.icc.passengerflow.model.v202207.report;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.http.IccResponse;
import com.talberel.icc.util.StringUtils;

import java.util.ArrayList;

/**
 * 进出人数统计报表（时、日、月、年报表共用的查询条件）
 */
public abstract class InAndOutReportChartRequest<T extends IccResponse> extends AbstractIccRequest<T> {

    /**
     * 查询指定区域id列表
     */
    private ArrayList<Long> regionIds;

    public ArrayList<Long> getRegionIds() {
        return regionIds;
    }

    /**
     * businessValid rejects only null here, so an empty list passes the check.
     */
    public void setRegionIds(ArrayList<Long> regionIds) {
        putBodyParameter("regionIds", regionIds);
        this.regionIds = regionIds;
    }

    /**
     * 报表类型
     */
    private Integer reportType;

    public Integer getReportType() {
        return reportType;
    }

    /**
     * reportType is not range-checked; the test pairs 1, 2, 3 and 4 with the hour, day, month and
     * year requests.
     */
    public void setReportType(Integer reportType) {
        putBodyParameter("reportType", reportType);
        this.reportType = reportType;
    }

    /**
     * 当前时间
     */
    private String reportTime;

    public String getReportTime() {
        return reportTime;
    }

    /**
     * reportTime and reportBeginTime are plain strings; nothing parses them or checks that the
     * begin time comes first.
     */
    public void setReportTime(String reportTime) {
        putBodyParameter("reportTime", reportTime);
        this.reportTime = reportTime;
    }

    /**
     * 报表开始时间
     */
    private String reportBeginTime;

    public String getReportBeginTime() {
        return reportBeginTime;
    }

    public void setReportBeginTime(String reportBeginTime) {
        putBodyParameter("reportBeginTime", reportBeginTime);
        this.reportBeginTime = reportBeginTime;
    }

    /**
     * 报表查询模式
     */
    private Integer reportModel;

    public Integer getReportModel() {
        return reportModel;
    }

    /**
     * reportModel is required by businessValid but, like reportType, its values are not limited
     * here.
     */
    public void setReportModel(Integer reportModel) {
        putBodyParameter("reportModel", reportModel);
        this.reportModel = reportModel;
    }

    /**
     * Used by the default subclass constructors, which pass a URL already built by
     * PassengerFlowConstant.url.
     */
    protected InAndOutReportChartRequest(String url, Method method) {
        super(url, method);
    }

    /**
     * Used by the HttpConfigInfo subclass constructors; prefixed is passed on unchanged.
     */
    protected InAndOutReportChartRequest(String url, Method method, boolean prefixed) {
        super(url, method, prefixed);
    }

    /**
     * Checks run in a fixed order: regionIds, reportType, reportTime, reportBeginTime,
     * reportModel. The first failure throws BusinessException with PARAM_NOT_EMPTY_ERROR and that
     * field's name. Example: with only regionIds set, regionIds passes and reportType fails, so
     * the error names reportType, which is what the test expects. Reordering these checks changes
     * which name is reported.
     */
    @Override
    public void businessValid() {
        if (regionIds == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "regionIds");
        }
        if (reportType == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "reportType");
        }
        // The two time strings go through StringUtils.isEmpty instead of a null test, unlike the
        // other three fields.
        if (StringUtils.isEmpty(reportTime)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "reportTime");
        }
        if (StringUtils.isEmpty(reportBeginTime)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "reportBeginTime");
        }
        if (reportModel == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "reportModel");
        }
    }
}
