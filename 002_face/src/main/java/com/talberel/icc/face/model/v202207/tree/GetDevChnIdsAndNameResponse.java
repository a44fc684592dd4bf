/*
 * Holds the reply to a device-tree query: IccResponse status plus a flat list of TreeNode entries
 * whose fields are all strings. The test sends type "001;1;2" and capability "face" and reads the
 * same values back on the first node, so a semicolon-joined type arrives as one unparsed string.
 */
package com.talberel.icc.face.model.v202207.tree;

import com.talberel.icc.oauth.http.IccResponse;

import java.util.List;

/**
 * 设备资源树节点
 */
public class GetDevChnIdsAndNameResponse extends IccResponse {

    private List<TreeNode> data;

    public List<TreeNode> getData() {
        return data;
    }

    public void setData(List<TreeNode> data) {
        this.data = data;
    }

    /**
     * Plain bean: id, name, type, checkStat and capability are stored as received, with no parsing
     * or checks.
     */
    public static class TreeNode {
        private String id;
        private String name;
        private String type;
        private String checkStat;
        private String capability;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCheckStat() {
            return checkStat;
        }

        public void setCheckStat(String checkStat) {
            this.checkStat = checkStat;
        }

        public String getCapability() {
            return capability;
        }

        public void setCapability(String capability) {
            this.capability = capability;
        }
    }

    @Override
    public String toString() {
        // Only data is printed; TreeNode has no toString, so nodes show as default object text.
        return "GetDevChnIdsAndNameResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
