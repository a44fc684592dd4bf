/*
 * Builds a GET request that looks up a single system code, with the code value placed into the
 * request URL. setCode stores the value and rebuilds the URL from the template. businessValid
 * rejects the request while code is still null.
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
 * @ClassName SysCodeGetCodeRequest
 */
public class SysCodeGetCodeRequest extends AbstractIccRequest<SysCodeGetCodeResponse> {

    /**
     * Null until setCode runs. Validation only tests for null, so an empty string passes.
     */
    private  String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        // Each call starts again from the template constant, not from the current URL, so a second
        // call replaces the earlier code rather than stacking it.
        setUrl(FaceConstant.url(FaceConstant.SYS_CODE_GET_CODE, code));
    }

    public SysCodeGetCodeRequest() {
        // The path keeps its {code} placeholder until setCode fills it.
        super(FaceConstant.url(FaceConstant.SYS_CODE_GET_CODE), Method.GET);}

    public SysCodeGetCodeRequest(HttpConfigInfo httpConfigInfo, String url, Method method) throws ClientException {
        // The prefix and url are joined as plain strings, so any separator must already be in one
        // of them; code stays null here until setCode.
        super(httpConfigInfo.getPrefixUrl() + url, method, true);
    }

    @Override
    public Class<SysCodeGetCodeResponse> getResponseClass() {
        return SysCodeGetCodeResponse.class;
    }

    @Override
    public void businessValid() {
	if (code == null){
			throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "code");
		}
        }
    }
