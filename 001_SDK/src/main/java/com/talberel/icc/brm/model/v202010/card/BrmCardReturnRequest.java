/*
 * Builds a request that returns a list of cards by number. setCardNumberList stores the list and
 * writes it into the POST body as "cardNumberList", and businessValid refuses a null or empty
 * list.
 */
package com.talberel.icc.brm.model.v202010.card;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.CollectionUtil;

import java.util.List;

/**
 * 卡片-回收
 */
public class BrmCardReturnRequest extends AbstractIccRequest<BrmCardReturnResponse> {
    /** 回收的卡号列表 */
    private List<String> cardNumberList;

    public BrmCardReturnRequest() {
        // The versioned url is built when the object is created, so the evo-brm version must be
        // loaded before this constructor runs.
        super(BrmConstant.url(BrmConstant.CARD_RETURN), Method.POST);
    }

    public List<String> getCardNumberList() {
        return cardNumberList;
    }

    public void setCardNumberList(List<String> cardNumberList) {
        putBodyParameter("cardNumberList", cardNumberList);
        this.cardNumberList = cardNumberList;
    }

    @Override
    public Class<BrmCardReturnResponse> getResponseClass() {
        return BrmCardReturnResponse.class;
    }

    @Override
    public void businessValid() {
        // A list with no entries is rejected just like a missing one, and the error names
        // "cardNumberList".
        if (CollectionUtil.isEmpty(cardNumberList)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "cardNumberList");
        }
    }
}
