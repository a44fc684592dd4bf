/*
 * Requests one new person id by POST with no body parameters. Unlike the other requests, the URL
 * is built per host instead of through BrmConstant.url.
 */
package com.talberel.icc.brm.model.v202010.person;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.oauth.handle.InitVersionProcessor;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;

/**
 * 人员-生成id
 */
public class BrmPersonGenIdRequest extends AbstractIccRequest<BrmPersonGenIdResponse> {
    /**
     * Full URL on the given host, with that host's evo-brm version: send it with
     * IccClient.doAction directly.
     */
    public BrmPersonGenIdRequest(HttpConfigInfo httpConfigInfo) {
        // The version is looked up in InitVersionProcessor.systemVersionMap under the key host
        // plus BrmConstant.SYSTEM_NAME. It is formatted into PERSON_GEN_ID, and the host's prefix
        // URL goes in front.
        super(httpConfigInfo.getPrefixUrl() + String.format(BrmConstant.PERSON_GEN_ID,
                InitVersionProcessor.systemVersionMap.get(httpConfigInfo.getHost() + BrmConstant.SYSTEM_NAME)), Method.POST, true);
    }

    @Override
    public Class<BrmPersonGenIdResponse> getResponseClass() {
        return BrmPersonGenIdResponse.class;
    }

    @Override
    public void businessValid() {
    }
}
