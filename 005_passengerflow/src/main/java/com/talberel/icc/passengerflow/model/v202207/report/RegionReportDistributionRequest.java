/*
 * Builds and validates a paged POST request for a report distribution over a list of regions. Each
 * setter stores its value in a field and also adds it to the base request's body parameters under
 * the same name, so the body holds only values that passed through a setter. businessValid
 * inspects the fields rather than the body, and the reply is read as
 * RegionReportDistributionResponse.
 */
package com.talberel.icc.passengerflow.model.v202207.report;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;
import com.talberel.icc.passengerflow.constant.PassengerFlowConstant;
import com.talberel.icc.util.StringUtils;

import java.util.ArrayList;

public class RegionReportDistributionRequest extends AbstractIccRequest<RegionReportDistributionResponse> {

    /**
     * 页码
     */
    private Integer pageNum;

    public Integer getPageNum() {
        return pageNum;
    }

    /**
     * No range check applies: a pageNum of 0 or a negative value still passes businessValid, which
     * only tests for null.
     */
    public void setPageNum(Integer pageNum) {
        putBodyParameter("pageNum", pageNum);
        this.pageNum = pageNum;
    }

    /**
     * 每页条数
     */
    private Integer pageSize;

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        putBodyParameter("pageSize", pageSize);
        this.pageSize = pageSize;
    }

    /**
     * 查询指定区域id列表
     */
    private ArrayList<Long> regionIds;

    public ArrayList<Long> getRegionIds() {
        return regionIds;
    }

    /**
     * The field keeps the caller's list reference, so elements added to that same ArrayList later
     * also show up through getRegionIds.
     */
    public void setRegionIds(ArrayList<Long> regionIds) {
        putBodyParameter("regionIds", regionIds);
        this.regionIds = regionIds;
    }

    /**
     * 区域等级
     */
    private Integer regionType;

    public Integer getRegionType() {
        return regionType;
    }

    /**
     * regionType is the only field with a setter that businessValid never checks, so it can be
     * left unset without failing validation.
     */
    public void setRegionType(Integer regionType) {
        putBodyParameter("regionType", regionType);
        this.regionType = regionType;
    }

    /**
     * 报表类型
     */
    private Integer reportType;

    public Integer getReportType() {
        return reportType;
    }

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

    public void setReportModel(Integer reportModel) {
        putBodyParameter("reportModel", reportModel);
        this.reportModel = reportModel;
    }

    /**
     * RegionReportDistribution call
     *
     * @throws ClientException ClientException
     */
    public RegionReportDistributionRequest() throws ClientException {
        // Takes the endpoint path from PassengerFlowConstant and always uses POST, with no third
        // base argument, unlike the config-based constructor.
        super(PassengerFlowConstant.url(PassengerFlowConstant.REGION_REPORT_DISTRIBUTION), Method.POST);
    }

    public RegionReportDistributionRequest(HttpConfigInfo httpConfigInfo, String url, Method method) throws ClientException {
        // Joins the config prefix and url as plain strings, with no separator added, and passes
        // Boolean.TRUE as the base class's third argument.
        super(httpConfigInfo.getPrefixUrl() + url, method, Boolean.TRUE);
    }

    @Override
    public Class<RegionReportDistributionResponse> getResponseClass() {
        // Gives the base request the response type, which matches the generic parameter.
        return RegionReportDistributionResponse.class;
    }

    @Override
    public void businessValid() {
        // Checks run in this order: pageNum, pageSize, regionIds, reportType, reportTime,
        // reportBeginTime, reportModel. The first missing field throws a BusinessException that
        // carries its name. For example, with every field set except pageSize, the exception names
        // pageSize, and later fields are never examined.
        if (pageNum == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "pageNum");
        }
        if (pageSize == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "pageSize");
        }
        // Only a null list fails here. An empty ArrayList passes, and so do null elements inside
        // it.
        if (regionIds == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "regionIds");
        }
        if (reportType == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "reportType");
        }
        // The two time strings are checked one at a time with StringUtils.isEmpty. Nothing
        // compares reportBeginTime with reportTime, so a begin time later than the current time is
        // not rejected here.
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
