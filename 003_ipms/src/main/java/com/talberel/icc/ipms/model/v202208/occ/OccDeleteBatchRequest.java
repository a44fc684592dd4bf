/*
 * Builds a POST request that deletes owners in bulk by a list of string IDs, sent as the "ownerId"
 * body parameter, and expects an OccDeleteBatchResponse. businessValid only requires that list to
 * be non-null and non-empty.
 */
package com.talberel.icc.ipms.model.v202208.occ;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;
import com.talberel.icc.util.CollectionUtil;

import java.util.List;

public class OccDeleteBatchRequest extends AbstractIccRequest<OccDeleteBatchResponse> {

    private List<String> ownerId;

    public List<String> getOwnerId() {
        return ownerId;
    }
    public void setOwnerId(List<String> ownerId) {
        // Puts the list in the body and also keeps it in the field that businessValid checks.
        this.putBodyParameter("ownerId", ownerId);
        this.ownerId = ownerId;
    }
    
    public OccDeleteBatchRequest() {
        super(IpmsConstant.url(IpmsConstant.OCC_DELETE_BATCH), Method.POST);
    }

    public OccDeleteBatchRequest(HttpConfigInfo httpConfigInfo, String url, Method method) throws ClientException {
        // The prefix and url are joined as given, and a null httpConfigInfo throws
        // NullPointerException.
        super(httpConfigInfo.getPrefixUrl() + url, method, Boolean.TRUE);

    }

    public Class<OccDeleteBatchResponse> getResponseClass() {
        return OccDeleteBatchResponse.class;
    }

    @Override
    public void businessValid() {
        // Only the list itself is checked; null or empty IDs inside it pass.
        if (CollectionUtil.isEmpty(this.ownerId)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "ownerId");
        }
    }
}
