/*
 * Builds a GET request for a monthly-card vehicle's last recharge, keyed by plate number.
 * setCarNum registers the plate under the body key carNum and stores it in the field.
 * businessValid refuses the request with a not-empty error naming carNum when StringUtils.isEmpty
 * judges that field empty.
 */
package com.talberel.icc.ipms.model.v202208.query;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.ipms.constant.IpmsConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.StringUtils;
import lombok.Getter;

/**
 * 月卡用户查询上次充值信息
 */
@Getter
public class MonthCardRechargeFindRequest extends AbstractIccRequest<MonthCardRechargeFindResponse> {
    //车牌号
    private String carNum;

    public MonthCardRechargeFindRequest() {
        super(IpmsConstant.url(IpmsConstant.CARD_RECHARGE_FIND), Method.GET);
    }

    public void setCarNum(String carNum) {
        this.putBodyParameter("carNum", carNum);
        this.carNum = carNum;
    }

    public Class<MonthCardRechargeFindResponse> getResponseClass() {
        return MonthCardRechargeFindResponse.class;
    }

    @Override
    public void businessValid() {
        if (StringUtils.isEmpty(carNum)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "carNum");
        }
    }
}
