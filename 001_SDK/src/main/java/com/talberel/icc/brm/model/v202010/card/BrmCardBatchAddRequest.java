/*
 * Builds a card batch-add request. The constructor sets POST to the versioned url, and setCardList
 * stores the list and also writes it into the body under "cardList". businessValid rejects a null
 * or empty list before anything is sent.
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
 * 卡片-批量添加
 */
public class BrmCardBatchAddRequest extends AbstractIccRequest<BrmCardBatchAddResponse> {
    /** 卡片列表，每张带生成的id */
    private List<BrmCard> cardList;

    public BrmCardBatchAddRequest() {
        // The url is built when this object is created, so the evo-brm version must already be in
        // IccProfile at that point.
        super(BrmConstant.url(BrmConstant.CARD_BATCH_ADD), Method.POST);
    }

    public List<BrmCard> getCardList() {
        return cardList;
    }

    public void setCardList(List<BrmCard> cardList) {
        putBodyParameter("cardList", cardList);
        this.cardList = cardList;
    }

    @Override
    public Class<BrmCardBatchAddResponse> getResponseClass() {
        return BrmCardBatchAddResponse.class;
    }

    @Override
    public void businessValid() {
        if (CollectionUtil.isEmpty(cardList)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "cardList");
        }
    }
}
