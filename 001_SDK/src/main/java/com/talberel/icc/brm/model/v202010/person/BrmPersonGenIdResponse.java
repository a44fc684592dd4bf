/*
 * Holds the reply to a single id request, with the new person id in data.id.
 */
package com.talberel.icc.brm.model.v202010.person;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

/**
 * 人员-生成id
 */
@Getter
@Setter
public class BrmPersonGenIdResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        /** 新人员id */
        private Long id;
    }
}
