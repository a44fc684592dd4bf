/*
 * Holds the reply to a batch id request, where data.idList carries the generated person ids in one
 * list.
 */
package com.talberel.icc.brm.model.v202010.person;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 人员-批量生成id
 */
@Getter
@Setter
public class BrmPersonBatchGenIdResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        /** 新人员id列表 */
        private List<Long> idList;
    }
}
