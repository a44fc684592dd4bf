/*
 * Holds the device tree from BrmDeviceTreeRequest. Unlike the department tree, node ids are
 * strings. Each Data node nests its children in the same Data type.
 */
package com.talberel.icc.brm.model.v202010.device;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 设备-设备树查询
 */
@Getter
@Setter
public class BrmDeviceTreeResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        /** 节点编码 */
        private String id;
        /** 节点名称 */
        private String name;
        /** 下级节点 */
        private List<Data> children;
    }
}
