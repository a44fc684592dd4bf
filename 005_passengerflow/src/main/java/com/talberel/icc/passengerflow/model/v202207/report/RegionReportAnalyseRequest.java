/*
 * Builds and checks the body of a POST request for a report analysis of one region. Each setter
 * writes its value twice: into the base request's body parameters under the same name, and into a
 * private field. businessValid reads only the fields, so a value has to go through its setter to
 * be both sent and checked. The reply is parsed as RegionReportAnalyseResponse.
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

public class RegionReportAnalyseRequest extends AbstractIccRequest<RegionReportAnalyseResponse> {

    /**
     * 区域id
     */
    private String regionId;

    /**
     * Returns the single regionId string, not a list, despite the plural in the method name.
     */
    public String getRegionIds() {
        return regionId;
    }

    /**
     * Both writes are needed: businessValid looks at the field, while the body parameter is what
     * the request carries.
     */
    public void setRegionId(String regionId) {
        putBodyParameter("regionId", regionId);
        this.regionId = regionId;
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
     * RegionReportAnalyse call
     *
     * @throws ClientException ClientException
     */
    public RegionReportAnalyseRequest() throws ClientException {
        // Takes the endpoint path from PassengerFlowConstant and always uses POST. Unlike the
        // other constructor, it passes no third argument to the base class.
        super(PassengerFlowConstant.url(PassengerFlowConstant.REGION_REPORT_ANALYSE), Method.POST);
    }

    public RegionReportAnalyseRequest(HttpConfigInfo httpConfigInfo, String url, Method method) throws ClientException {
        // The final URL is a plain string join of the config prefix and url, with no separator
        // added, so any slash between them must come from one of the two strings.
        super(httpConfigInfo.getPrefixUrl() + url, method, Boolean.TRUE);
    }

    @Override
    public Class<RegionReportAnalyseResponse> getResponseClass() {
        // Gives the base request the response type, which matches the generic parameter of the
        // class.
        return RegionReportAnalyseResponse.class;
    }

    @Override
    public void businessValid() {
        // Fields are checked in a fixed order: regionId, reportType, reportTime, reportBeginTime,
        // reportModel. The first gap throws a BusinessException carrying the PARAM_NOT_EMPTY_ERROR
        // code and message plus that field's name. String fields go through StringUtils.isEmpty,
        // while Integer fields are tested only for null, so a reportType of 0 passes.
        if (StringUtils.isEmpty(regionId)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "regionId");
        }
        if (reportType == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "reportType");
        }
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
