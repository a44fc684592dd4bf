/*
 * Request that sends a list of cards to a list of devices by POST to the card authorization path;
 * CardAuthResponse holds the reply. Each setter writes its value into the body under the field's
 * name and also keeps it for the getter. businessValid refuses the request unless both lists hold
 * at least one element.
 */
package com.talberel.icc.vims.model.v202207.auth;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.model.v202010.card.BrmCard;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.multiinone.Constants;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.profile.IccProfile;
import com.talberel.icc.util.CollectionUtil;

import java.util.List;

/**
 * 卡片下发
 */
public class CardAuthRequest extends AbstractIccRequest<CardAuthResponse> {

    /**
     * 下发的卡片
     */
    private List<BrmCard> cardList;

    /**
     * 下发的设备编码
     */
    private List<String> deviceCodes;

    public CardAuthRequest() {
        super(IccProfile.URL_SCHEME + Constants.VIMS_CARD_AUTH, Method.POST);
    }

    public List<BrmCard> getCardList() {
        return cardList;
    }

    public void setCardList(List<BrmCard> cardList) {
        // Puts the list into the body under "cardList" as well as into the field, so it is sent
        // with no further step.
        putBodyParameter("cardList", cardList);
        this.cardList = cardList;
    }

    public List<String> getDeviceCodes() {
        return deviceCodes;
    }

    public void setDeviceCodes(List<String> deviceCodes) {
        putBodyParameter("deviceCodes", deviceCodes);
        this.deviceCodes = deviceCodes;
    }

    @Override
    public Class<CardAuthResponse> getResponseClass() {
        return CardAuthResponse.class;
    }

    @Override
    public void businessValid() {
        // cardList is checked before deviceCodes, so when both are missing the error's argument
        // names cardList; a null list fails the same way as an empty one.
        if (CollectionUtil.isEmpty(cardList)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "cardList");
        }
        if (CollectionUtil.isEmpty(deviceCodes)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "deviceCodes");
        }
    }
}
