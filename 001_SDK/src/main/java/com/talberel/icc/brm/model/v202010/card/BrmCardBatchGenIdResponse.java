/*
 * Holds the result of the batch card-id call; data.idList contains the new ids the platform
 * returned.
 */
package com.talberel.icc.brm.model.v202010.card;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 卡片-批量生成id
 */
@Getter
@Setter
public class BrmCardBatchGenIdResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        /** 新卡片id列表 */
        private List<Long> idList;
    }
}
