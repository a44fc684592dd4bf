/*
 * Holds the reply as a plain list of ChannelGroup entries rather than a wrapper object, so
 * getData() returns the list itself, which is null until set. Each entry links one channel code to
 * one control group, given by both id and name.
 */
package com.talberel.icc.face.model.v202207.channelGroup;

import com.talberel.icc.oauth.http.IccResponse;

import java.util.List;

/**
 * 通道布控组信息
 */
public class ChannelGroupSearchResponse extends IccResponse {

    private List<ChannelGroup> data;

    public List<ChannelGroup> getData() {
        return data;
    }

    public void setData(List<ChannelGroup> data) {
        this.data = data;
    }

    public static class ChannelGroup {
        /**
         * The entry's own id, separate from groupId and from the channel code.
         */
        private Long id;
        /**
         * 通道编码
         */
        private String channelId;
        /**
         * 布控组id
         */
        private Long groupId;
        /**
         * 布控组名称
         */
        private String groupName;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public Long getGroupId() {
            return groupId;
        }

        public void setGroupId(Long groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }
    }

    @Override
    public String toString() {
        // Prints the list inside quotes, using each element's own toString.
        return "ChannelGroupSearchResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
