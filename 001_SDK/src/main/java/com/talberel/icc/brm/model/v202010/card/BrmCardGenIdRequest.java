/*
 * Builds a request for one new card id. It needs no body and no checks, which is why businessValid
 * is empty.
 */
package com.talberel.icc.brm.model.v202010.card;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.oauth.handle.InitVersionProcessor;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;

/**
 * 卡片-生成id
 */
public class BrmCardGenIdRequest extends AbstractIccRequest<BrmCardGenIdResponse> {
    /**
     * Full URL on the given host, with that host's evo-brm version: send it with
     * IccClient.doAction directly.
     */
    public BrmCardGenIdRequest(HttpConfigInfo httpConfigInfo) {
        // The version is looked up in InitVersionProcessor under the host joined directly to
        // "evo-brm", so host h1 uses the key "h1evo-brm". This is not the map that BrmConstant.url
        // reads.
        super(httpConfigInfo.getPrefixUrl() + String.format(BrmConstant.CARD_GEN_ID,
                InitVersionProcessor.systemVersionMap.get(httpConfigInfo.getHost() + BrmConstant.SYSTEM_NAME)), Method.POST, true);
    }

    @Override
    public Class<BrmCardGenIdResponse> getResponseClass() {
        return BrmCardGenIdResponse.class;
    }

    @Override
    public void businessValid() {
    }
}
