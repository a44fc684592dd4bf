/*
 * Abstract base for multiinone requests: it holds the oauth config and validates in two stages,
 * first that the oauth config is present, then the subclass's businessValid.
 */
package com.talberel.icc.multiinone.vo;

import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.multiinone.domain.BaseBean;
import com.talberel.icc.multiinone.exception.BusinessException;
import com.talberel.icc.oauth.model.v202010.OauthConfigBaseInfo;

/**
 * 多合一请求基类
 */
public abstract class BaseRequest extends BaseBean {

    private OauthConfigBaseInfo oauthConfigBaseInfo;

    public OauthConfigBaseInfo getOauthConfigBaseInfo() {
        return oauthConfigBaseInfo;
    }

    public void setOauthConfigBaseInfo(OauthConfigBaseInfo oauthConfigBaseInfo) {
        this.oauthConfigBaseInfo = oauthConfigBaseInfo;
    }

    /**
     * 校验鉴权参数，再校验业务参数
     */
    public void valid() {
        // Both the config and its HTTP config must exist; if either is null, it throws with
        // OAUTH_PARAM_NOT_EMPTY_ERROR before any business check.
        if (oauthConfigBaseInfo == null || oauthConfigBaseInfo.getHttpConfigInfo() == null) {
            throw new BusinessException(ParamValidEnum.OAUTH_PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.OAUTH_PARAM_NOT_EMPTY_ERROR.getErrMsg());
        }
        // This line is reached only after the oauth check passes.
        businessValid();
    }
}
