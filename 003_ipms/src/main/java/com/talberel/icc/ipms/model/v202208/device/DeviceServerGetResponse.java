/*
 * Holds the platform's answer listing available services: data is a list of Server entries, each
 * with a Long id, a category and a name.
 */
package com.talberel.icc.ipms.model.v202208.device;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 获取可用服务信息
 */
@Getter
@Setter
public class DeviceServerGetResponse extends IccResponse {
    private List<Server> data;

    @Getter
    @Setter
    public static class Server {
        //服务id
        private Long id;
        //服务类别
        private String category;
        //服务名称
        private String name;
    }
}
