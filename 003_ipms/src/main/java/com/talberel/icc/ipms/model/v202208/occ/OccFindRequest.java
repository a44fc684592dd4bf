/*
 * Builds a GET request for one owner, whose ID IpmsConstant.url places into the endpoint URL, and
 * expects an OccFindResponse. Unlike the add and delete requests, it puts nothing in the body.
 * businessValid only rejects a null ownerId.
 */
package com.talberel.icc.ipms.model.v202208.occ;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;

public class OccFindRequest extends AbstractIccRequest<OccFindResponse> {

    private Long ownerId;

    public Long getOwnerId() {
        return ownerId;
    }
    public void setOwnerId(Long ownerId) {
        // Updates only the field checked by businessValid; the URL built in the constructor stays
        // the same.
        this.ownerId = ownerId;
    }
    
    public OccFindRequest(Long ownerId) {
        super(IpmsConstant.url(IpmsConstant.OCC_FIND, ownerId), Method.GET);
        // The ID has already been used to build the URL by this point. Storing it here lets
        // businessValid catch a null ID.
        this.ownerId = ownerId;
    }

    /**
     * Leaves ownerId null, so businessValid fails until setOwnerId is called, and the url is used
     * as given with no ID inserted.
     */
    public OccFindRequest(HttpConfigInfo httpConfigInfo, String url, Method method) throws ClientException {
        super(httpConfigInfo.getPrefixUrl() + url, method, Boolean.TRUE);

    }

    public Class<OccFindResponse> getResponseClass() {
        return OccFindResponse.class;
    }

    @Override
    public void businessValid() {
        if (this.ownerId == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "ownerId");
        }
    }
}
