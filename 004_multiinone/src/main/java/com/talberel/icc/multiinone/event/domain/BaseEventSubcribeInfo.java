/*
 * Receiver settings for an event subscription: IP, port, path, https flag and subscription name.
 * Its businessValid runs after BaseRequest's oauth check and rejects the request at the first
 * missing required field. EventParamsUtils copies these fields into a simple subscription request
 * and builds a monitor URL from them.
 */
package com.talberel.icc.multiinone.event.domain;

import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.multiinone.exception.BusinessException;
import com.talberel.icc.multiinone.utils.StringUtils;
import com.talberel.icc.multiinone.vo.BaseRequest;

/**
 * 事件订阅接收方信息
 */
public class BaseEventSubcribeInfo extends BaseRequest {

    /**
     * 接收方IP
     */
    private String receiveIp;

    /**
     * 接收方端口
     */
    private Integer receivePort;

    /**
     * 接收路径
     */
    private String uri;

    /**
     * 接收方是否https
     */
    private boolean https;

    /**
     * 订阅名称
     */
    private String name;

    /**
     * The checks run in the order IP, port, name, so a request missing all three reports only the
     * IP message.
     */
    @Override
    public void businessValid() {
        // The value is not trimmed, so an IP of " " passes; uri and https are never checked.
        if (StringUtils.isEmpty(receiveIp)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), "接收方IP不能为空");
        }
        // Any non-null Integer passes, including 0 or values above 65535.
        if (receivePort == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), "接收方端口不能为空");
        }
        if (StringUtils.isEmpty(name)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), "订阅名称不能为空");
        }
    }

    public String getReceiveIp() {
        return receiveIp;
    }

    public void setReceiveIp(String receiveIp) {
        this.receiveIp = receiveIp;
    }

    public Integer getReceivePort() {
        return receivePort;
    }

    public void setReceivePort(Integer receivePort) {
        this.receivePort = receivePort;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * This is a primitive boolean, so an unset flag is false and the monitor URL then starts with
     * http.
     */
    public boolean isHttps() {
        return https;
    }

    public void setHttps(boolean https) {
        this.https = https;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
