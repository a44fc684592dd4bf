/*
 * Builds a request that replaces one card number with another. Each setter stores its number and
 * writes it into the POST body under the same key. businessValid requires both numbers before the
 * request may be sent.
 */
package com.talberel.icc.brm.model.v202010.card;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.StringUtils;

/**
 * 卡片-更换
 */
public class BrmCardReplaceRequest extends AbstractIccRequest<BrmCardReplaceResponse> {
    /** 原卡号 */
    private String cardNumber;
    /** 新卡号 */
    private String newCardNumber;

    public BrmCardReplaceRequest() {
        // The versioned url is fixed here when the object is created, so the evo-brm version must
        // already be loaded.
        super(BrmConstant.url(BrmConstant.CARD_REPLACE), Method.POST);
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        // A number reaches the body only through its setter, so a field never set is missing from
        // the body.
        putBodyParameter("cardNumber", cardNumber);
        this.cardNumber = cardNumber;
    }

    public String getNewCardNumber() {
        return newCardNumber;
    }

    public void setNewCardNumber(String newCardNumber) {
        putBodyParameter("newCardNumber", newCardNumber);
        this.newCardNumber = newCardNumber;
    }

    @Override
    public Class<BrmCardReplaceResponse> getResponseClass() {
        return BrmCardReplaceResponse.class;
    }

    @Override
    public void businessValid() {
        // cardNumber is checked before newCardNumber, so when both are missing the error names
        // only "cardNumber". The caller sees newCardNumber's error only after fixing the first.
        if (StringUtils.isEmpty(cardNumber)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "cardNumber");
        }
        if (StringUtils.isEmpty(newCardNumber)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "newCardNumber");
        }
    }
}
