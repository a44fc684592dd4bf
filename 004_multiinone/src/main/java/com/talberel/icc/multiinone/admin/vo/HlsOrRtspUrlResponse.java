/*
 * Extends IccResponse with a list of stream address strings, exposed through a getter and setter
 * and printed by toString; the list is null until set.
 */
package com.talberel.icc.multiinone.admin.vo;

import com.talberel.icc.oauth.http.IccResponse;

import java.util.List;

public class HlsOrRtspUrlResponse extends IccResponse
{
    List<String> rtspUrlList;

    public List<String> getRtspUrlList()
    {
        return rtspUrlList;
    }

    public void setRtspUrlList(List<String> rtspUrlList)
    {
        this.rtspUrlList = rtspUrlList;
    }

    @Override
    public String toString()
    {
        return "HlsOrRtspUrlResponse{" +
                "rtspUrlList=" + rtspUrlList +
                '}';
    }
}
