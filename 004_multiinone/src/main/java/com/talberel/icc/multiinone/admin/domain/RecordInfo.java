/*
 * Holds the data for one recording: the channel, a time window in seconds, the source, type and
 * stream codes, a file name, three ids and a list of RTSP playback addresses. It has no checks or
 * logic. Each setter stores its argument as given and each getter returns it, so boxed fields that
 * were never set read as null.
 */
package com.talberel.icc.multiinone.admin.domain;

import java.util.List;

/**
 * 录像信息
 */
public class RecordInfo {

    /**
     * 通道编码
     */
    private String channelId;

    /**
     * 开始时间，秒
     */
    private Long startTime;

    /**
     * 结束时间，秒
     */
    private Long endTime;

    /**
     * 录像来源
     */
    private String recordSource;

    /**
     * 录像类型
     */
    private String recordType;

    /**
     * 码流类型
     */
    private String streamType;

    /**
     * 录像文件名
     */
    private String recordName;

    /**
     * ssId, diskId and streamId are free strings; no format is enforced on them.
     */
    private String ssId;

    private String diskId;

    private String streamId;

    /**
     * 回放地址
     */
    private List<String> rtspUrl;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * startTime and endTime are never compared here, so a window whose end comes before its start
     * is stored as it is.
     */
    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getRecordSource() {
        return recordSource;
    }

    public void setRecordSource(String recordSource) {
        this.recordSource = recordSource;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getSsId() {
        return ssId;
    }

    public void setSsId(String ssId) {
        this.ssId = ssId;
    }

    public String getDiskId() {
        return diskId;
    }

    public void setDiskId(String diskId) {
        this.diskId = diskId;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object's playback addresses; it
     * is null until setRtspUrl is called.
     */
    public List<String> getRtspUrl() {
        return rtspUrl;
    }

    public void setRtspUrl(List<String> rtspUrl) {
        this.rtspUrl = rtspUrl;
    }
}
