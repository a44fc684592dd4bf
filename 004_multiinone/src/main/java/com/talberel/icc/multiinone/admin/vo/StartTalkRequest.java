/*
 * Builds and checks a POST request that starts a voice talk session at the START_TALK gateway
 * path, with StartTalkResponse as its response type. The request body is filled as the setters
 * run: setData stores the payload object under "data", and each StartTalkData setter writes its
 * value into the same enclosing request's body under its own key before keeping it in the field.
 * businessValid reads the stored fields, not the body. It requires device code, talk type, audio
 * bit, audio type, sample rate and channel sequence, and limits talk type and talk mode to fixed
 * values.
 */
package com.talberel.icc.multiinone.admin.vo;

import com.talberel.hutool.http.Method;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.multiinone.admin.constant.AdminConstant;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;
import com.talberel.icc.util.StringUtils;

/**
 * 语音对讲
 */
public class StartTalkRequest extends AbstractIccRequest<StartTalkResponse> {
    /**
     * The only assignment is in setData, which keeps this field and the "data" body entry in step;
     * businessValid rejects it when null.
     */
    private StartTalkData data;

    public StartTalkData getData() {
        return data;
    }

    public void setData(StartTalkData data) {
        // The body entry is written before the field, so after this call the body holds the same
        // object that getData returns.
        this.putBodyParameter("data", data);
        this.data = data;
    }

    /**
     * As an inner class, each StartTalkData belongs to one StartTalkRequest, and its unqualified
     * putBodyParameter calls go to that request. Its values therefore land as top-level body keys
     * beside "data".
     */
    public class StartTalkData {
        /**
         * 对讲来源
         */
        private String source;

        /**
         * 设备编码
         */
        private String deviceCode;

        /**
         * 对讲类型，取值1、2、3
         */
        private String talkType;

        /**
         * 对讲目标
         */
        private String target;

        /**
         * 音频位数
         */
        private String audioBit;

        /**
         * 音频格式
         */
        private String audioType;

        /**
         * 广播通道
         */
        private String broadcastChannels;

        /**
         * 音频采样频率
         */
        private String sampleRate;

        /**
         * 对讲模式，可为空，否则取值0或1
         */
        private String talkmode;

        /**
         * 通道序号
         */
        private String channelSeq;

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            // Every setter in this class takes the same two steps, so the body key and the field
            // receive the same value.
            putBodyParameter("source", source);
            this.source = source;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            putBodyParameter("deviceCode", deviceCode);
            this.deviceCode = deviceCode;
        }

        public String getTalkType() {
            return talkType;
        }

        public void setTalkType(String talkType) {
            putBodyParameter("talkType", talkType);
            this.talkType = talkType;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            putBodyParameter("target", target);
            this.target = target;
        }

        public String getAudioBit() {
            return audioBit;
        }

        public void setAudioBit(String audioBit) {
            putBodyParameter("audioBit", audioBit);
            this.audioBit = audioBit;
        }

        public String getAudioType() {
            return audioType;
        }

        public void setAudioType(String audioType) {
            putBodyParameter("audioType", audioType);
            this.audioType = audioType;
        }

        public String getBroadcastChannels() {
            return broadcastChannels;
        }

        public void setBroadcastChannels(String broadcastChannels) {
            putBodyParameter("broadcastChannels", broadcastChannels);
            this.broadcastChannels = broadcastChannels;
        }

        public String getSampleRate() {
            return sampleRate;
        }

        public void setSampleRate(String sampleRate) {
            putBodyParameter("sampleRate", sampleRate);
            this.sampleRate = sampleRate;
        }

        public String getTalkmode() {
            return talkmode;
        }

        public void setTalkmode(String talkmode) {
            putBodyParameter("talkmode", talkmode);
            this.talkmode = talkmode;
        }

        public String getChannelSeq() {
            return channelSeq;
        }

        public void setChannelSeq(String channelSeq) {
            putBodyParameter("channelSeq", channelSeq);
            this.channelSeq = channelSeq;
        }
    }

    /**
     * This form has no prefix; the declared ClientException can only come from the parent
     * constructor.
     */
    public StartTalkRequest() throws ClientException {
        super(AdminConstant.START_TALK, Method.POST);
    }

    public StartTalkRequest(HttpConfigInfo httpConfigInfo, String url, Method method) throws ClientException {
        // The caller's url is appended to the configured prefix, so passing
        // AdminConstant.START_TALK gives the prefix followed by that path; the third argument is
        // passed to the parent unchanged.
        super(httpConfigInfo.getPrefixUrl() + url, method, Boolean.TRUE);
    }

    @Override
    public Class<StartTalkResponse> getResponseClass() {
        return StartTalkResponse.class;
    }

    @Override
    public void businessValid() {
        // The checks run in a fixed order and stop at the first failure, whose third argument
        // names the field, for example "talkType".
        if (data == null)
        {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "data");
        }

        if (StringUtils.isEmpty(data.getDeviceCode()))
        {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "deviceCode");
        }

        if (StringUtils.isEmpty(data.getTalkType()))
        {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "talkType");
        }

        // The talk type is compared as text, so only exactly "1", "2" or "3" pass; " 1" or "01"
        // fail with PARAM_SCOP_ERROR.
        if (!"1".equals(data.getTalkType()) && !"2".equals(data.getTalkType()) && !"3".equals(data.getTalkType()))
        {
            throw new BusinessException(ParamValidEnum.PARAM_SCOP_ERROR.getCode(), ParamValidEnum.PARAM_SCOP_ERROR.getErrMsg(), "talkType");
        }

        // audioBit, audioType, sampleRate and channelSeq are only required to be non-empty, and
        // their values are not checked. source, target and broadcastChannels are not validated at
        // all.
        if (StringUtils.isEmpty(data.getAudioBit()))
        {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "audioBit");
        }

        if (StringUtils.isEmpty(data.getAudioType()))
        {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "audioType");
        }

        if (StringUtils.isEmpty(data.getSampleRate()))
        {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "sampleRate");
        }

        if (StringUtils.isEmpty(data.getChannelSeq()))
        {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "channelSeq");
        }

        // talkmode is optional: an empty value skips the check, while a filled one must be exactly
        // "0" or "1", so "2" fails. The field is read both directly and through the getter, and
        // both give the same value.
        if (!StringUtils.isEmpty(data.talkmode) && !"0".equals(data.getTalkmode()) && !"1".equals(data.getTalkmode()))
        {
            throw new BusinessException(ParamValidEnum.PARAM_SCOP_ERROR.getCode(), ParamValidEnum.PARAM_SCOP_ERROR.getErrMsg(), "talkmode");
        }
    }
}
