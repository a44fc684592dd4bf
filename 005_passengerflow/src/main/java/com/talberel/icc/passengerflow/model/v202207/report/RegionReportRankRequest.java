/*
 * Builds and validates a paged POST request for a region ranking report, filtered by a list of
 * region ids and a label id. Setters keep each value in a private field and add it, under the same
 * name, to the base request's body parameters. businessValid then requires all eight fields before
 * the request goes out, and the reply is read as RegionReportRankResponse.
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

public class RegionReportRankRequest extends AbstractIccRequest<RegionReportRankResponse> {

    /**
     * 页码
     */
    private Integer pageNum;

    public Integer getPageNum() {
        return pageNum;
    }

    /**
     * pageNum and pageSize must be set but are not range-checked, so 0 or negative values reach
     * the body unchanged.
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
     * Stores the caller's ArrayList reference in the field, so later changes to that list show
     * through getRegionIds.
     */
    public void setRegionIds(ArrayList<Long> regionIds) {
        putBodyParameter("regionIds", regionIds);
        this.regionIds = regionIds;
    }

    /**
     * 标签id
     */
    private Integer supperLabelId;

    public Integer getSupperLabelId() {
        return supperLabelId;
    }

    /**
     * The name supperLabelId is used as is for both the field and the body key, so renaming it
     * would change the body key that is sent.
     */
    public void setSupperLabelId(Integer supperLabelId) {
        putBodyParameter("supperLabelId", supperLabelId);
        this.supperLabelId = supperLabelId;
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
     * RegionReportRank call
     *
     * @throws ClientException ClientException
     */
    public RegionReportRankRequest() throws ClientException {
        // Takes the endpoint path from PassengerFlowConstant and always uses POST.
        super(PassengerFlowConstant.url(PassengerFlowConstant.REGION_REPORT_RANK), Method.POST);
    }

    public RegionReportRankRequest(HttpConfigInfo httpConfigInfo, String url, Method method) throws ClientException {
        // The URL is the config prefix joined to url with no separator, and Boolean.TRUE is passed
        // as the third base argument, which the default constructor does not pass.
        super(httpConfigInfo.getPrefixUrl() + url, method, Boolean.TRUE);
    }

    @Override
    public Class<RegionReportRankResponse> getResponseClass() {
        // Gives the base request the response type, which matches the generic parameter.
        return RegionReportRankResponse.class;
    }

    @Override
    public void businessValid() {
        // Unlike the distribution request, every field with a setter is required here,
        // supperLabelId included. The first missing field in declaration order throws a
        // BusinessException naming it. For example, pageNum 1, pageSize 10 and a null regionIds
        // fail on regionIds before supperLabelId is looked at.
        if (pageNum == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "pageNum");
        }
        if (pageSize == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "pageSize");
        }
        // Only null fails, so an empty region list passes validation.
        if (regionIds == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "regionIds");
        }
        // Any non-null Integer passes, including 0 or a negative value.
        if (supperLabelId == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "supperLabelId");
        }
        if (reportType == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "reportType");
        }
        // String times go through StringUtils.isEmpty, while the Integer fields are only
        // null-checked. Their order against each other is never compared.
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
