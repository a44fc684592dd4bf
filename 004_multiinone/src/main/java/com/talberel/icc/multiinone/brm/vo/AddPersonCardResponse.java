/*
 * Result of adding a person and a card: the base code, message and success flag, plus the new
 * person's id.
 */
package com.talberel.icc.multiinone.brm.vo;

import com.talberel.icc.multiinone.vo.BaseResponse;

/**
 * 新增人员卡片响应
 */
public class AddPersonCardResponse extends BaseResponse {

    private Long personId;

    public Long getPersonId() {
        return personId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }
}
