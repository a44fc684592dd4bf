/*
 * Builds a GET request for a system-code feature, selected by an integer type written into the
 * URL. The type can come from the constructor or from setType. Both build the path from the same
 * template with that value. businessValid refuses the request while type is null.
 */
package com.talberel.icc.face.model.v202207.sysCode;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.face.constant.FaceConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;

/**
 * @ClassName SysCodeGetFeatureRequest
 */
public class SysCodeGetFeatureRequest extends AbstractIccRequest<SysCodeGetFeatureResponse> {

    private  Integer type;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
        // The URL comes from the template each time, so calling setType again replaces the earlier
        // type in the path.
        setUrl(FaceConstant.url(FaceConstant.SYS_CODE_GET_FEATURE, type));
    }

    public SysCodeGetFeatureRequest(Integer type) {
        // super must run first, so the URL is built before the field is assigned. A null type
        // still yields an object, which businessValid then rejects.
        super(FaceConstant.url(FaceConstant.SYS_CODE_GET_FEATURE, type), Method.GET);
        this.type = type;
    }

    public SysCodeGetFeatureRequest() {
        // Leaves type null, so businessValid throws until setType is called. setType fills the
        // path's {type}.
        super(FaceConstant.url(FaceConstant.SYS_CODE_GET_FEATURE), Method.GET);}

    public SysCodeGetFeatureRequest(HttpConfigInfo httpConfigInfo, String url, Method method) throws ClientException {
        // This constructor leaves type unset, so setType is needed before validation passes.
        super(httpConfigInfo.getPrefixUrl() + url, method, true);
    }

    @Override
    public Class<SysCodeGetFeatureResponse> getResponseClass() {
        return SysCodeGetFeatureResponse.class;
    }

    @Override
    public void businessValid() {
	if (type == null){
			throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "type");
		}
        }
    }
