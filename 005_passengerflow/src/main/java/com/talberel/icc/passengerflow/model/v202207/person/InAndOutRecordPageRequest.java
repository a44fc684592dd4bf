/*
 * Carries the paged query for individual pass records, sent by POST. Each setter records its value
 * as a body parameter under the field's own name and also keeps it in a field. The fields serve
 * the getters and businessValid, so values must go through the setters to reach the body and the
 * checks alike. Only pageNum and pageSize are required; regionIds, startTime and endTime may be
 * left unset.
 */
package com.talberel.icc.passengerflow.model.v202207.person;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;
import com.talberel.icc.passengerflow.constant.PassengerFlowConstant;

import java.util.ArrayList;

/**
 * 过人记录（记录）分页查询
 */
public class InAndOutRecordPageRequest extends AbstractIccRequest<InAndOutRecordPageResponse> {

    /**
     * 页码
     */
    private Integer pageNum;

    public Integer getPageNum() {
        return pageNum;
    }

    /**
     * The body parameter is put before the field is assigned; assigning only the field would let
     * businessValid pass while the body lacked pageNum.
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

    /**
     * Same pattern as pageNum; the test sends 15 and expects the reply's paging block to report
     * 15.
     */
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
     * Takes the concrete ArrayList type, so a caller holding some other List must wrap it, as the
     * test does with REGIONS.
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

    /**
     * startTime and endTime are plain strings; no format or ordering check is made, and
     * businessValid does not require them.
     */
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

    /**
     * Default form: POST to the record-page endpoint built by PassengerFlowConstant.url.
     */
    public InAndOutRecordPageRequest() throws ClientException {
        super(PassengerFlowConstant.url(PassengerFlowConstant.INANDOUT_RECORD_PAGE), Method.POST);
    }

    /**
     * Prefix from httpConfigInfo and url are concatenated as they are, and TRUE is passed as the
     * extra flag.
     */
    public InAndOutRecordPageRequest(HttpConfigInfo httpConfigInfo, String url, Method method) throws ClientException {
        super(httpConfigInfo.getPrefixUrl() + url, method, Boolean.TRUE);
    }

    @Override
    public Class<InAndOutRecordPageResponse> getResponseClass() {
        return InAndOutRecordPageResponse.class;
    }

    /**
     * Checks pageNum first, then pageSize, and throws BusinessException on the first null with
     * PARAM_NOT_EMPTY_ERROR's code and message plus the field name as the extra argument. Example:
     * pageNum 1 with no pageSize reports pageSize. Zero or negative values are not rejected here.
     */
    @Override
    public void businessValid() {
        if (pageNum == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "pageNum");
        }
        if (pageSize == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "pageSize");
        }
    }
}
