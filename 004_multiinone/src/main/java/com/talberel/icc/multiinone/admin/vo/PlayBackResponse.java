/*
 * Extends BaseResponse with the list of RecordInfo entries for a playback query; the list is null
 * until setUrlList is called.
 */
package com.talberel.icc.multiinone.admin.vo;

import com.talberel.icc.multiinone.admin.domain.RecordInfo;
import com.talberel.icc.multiinone.vo.BaseResponse;

import java.util.List;

public class PlayBackResponse extends BaseResponse
{
    /**
     * 录像信息列表
     */
    private List<RecordInfo> urlList;

    public List<RecordInfo> getUrlList()
    {
        return urlList;
    }

    public void setUrlList(List<RecordInfo> urlList)
    {
        this.urlList = urlList;
    }

}
