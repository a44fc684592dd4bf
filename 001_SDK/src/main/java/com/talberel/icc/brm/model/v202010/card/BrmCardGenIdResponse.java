/*
 * Holds the result of the single card-id call; data.id is the new id, ready to be used as a
 * BrmCard id.
 */
package com.talberel.icc.brm.model.v202010.card;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

/**
 * 卡片-生成id
 */
@Getter
@Setter
public class BrmCardGenIdResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        /** 新卡片id */
        private Long id;
    }
}
