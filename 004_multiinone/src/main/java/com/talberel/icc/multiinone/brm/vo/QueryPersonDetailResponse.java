/*
 * Person detail result that combines the base status fields with one PersonInfo and that person's
 * card list, both held as given.
 */
package com.talberel.icc.multiinone.brm.vo;

import com.talberel.icc.multiinone.brm.domain.CardInfo;
import com.talberel.icc.multiinone.brm.domain.PersonInfo;
import com.talberel.icc.multiinone.vo.BaseResponse;

import java.util.List;

/**
 * 人员详情响应
 */
public class QueryPersonDetailResponse extends BaseResponse {

    private PersonInfo personInfo;

    private List<CardInfo> cards;

    public PersonInfo getPersonInfo() {
        return personInfo;
    }

    public void setPersonInfo(PersonInfo personInfo) {
        this.personInfo = personInfo;
    }

    /**
     * Null until setCards runs; an empty list and null are distinct values here.
     */
    public List<CardInfo> getCards() {
        return cards;
    }

    public void setCards(List<CardInfo> cards) {
        this.cards = cards;
    }
}
