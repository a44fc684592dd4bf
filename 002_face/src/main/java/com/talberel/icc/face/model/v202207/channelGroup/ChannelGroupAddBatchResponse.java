/*
 * Holds the reply to a batch channel add. Data carries the channel codes and control group ids as
 * two separate lists, and toString prints data through its own toString inside quotes.
 */
package com.talberel.icc.face.model.v202207.channelGroup;

import com.talberel.icc.oauth.http.IccResponse;

import java.util.List;

/**
 * 批量布防通道到布控组结果
 */
public class ChannelGroupAddBatchResponse extends IccResponse {

    /**
     * Filled only through setData and null until then, so check it before calling
     * getData().getChannelIds().
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * 已布防的通道编码列表
         */
        private List<String> channelIds;

        /**
         * 布控组id列表
         */
        private List<Long> groupIds;

        public List<String> getChannelIds() {
            return channelIds;
        }

        public void setChannelIds(List<String> channelIds) {
            this.channelIds = channelIds;
        }

        public List<Long> getGroupIds() {
            return groupIds;
        }

        public void setGroupIds(List<Long> groupIds) {
            this.groupIds = groupIds;
        }
    }

    @Override
    public String toString() {
        return "ChannelGroupAddBatchResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
