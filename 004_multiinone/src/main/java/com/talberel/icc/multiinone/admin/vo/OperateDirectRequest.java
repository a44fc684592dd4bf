/*
 * Validates a pan-tilt direction command whose six values sit in a nested OperateDirectData
 * object. businessValid first rejects a missing or wholly empty data object. It then walks the
 * fields in declaration order, checking presence and, for the numeric ones, range. The first
 * failure throws the oauth BusinessException with an error code, a message and the dotted field
 * path, such as "data.stepX". All six fields are required.
 */
package com.talberel.icc.multiinone.admin.vo;

import com.talberel.hutool.core.util.NumberUtil;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.multiinone.utils.StringUtils;
import com.talberel.icc.multiinone.vo.BaseRequest;
import com.talberel.icc.oauth.exception.BusinessException;

/**
 * 云台方向控制
 */
public class OperateDirectRequest extends BaseRequest
{
    /**
     * Holds every value of the command; businessValid reads its fields directly and throws when it
     * is null.
     */
    private OperateDirectData data;

    public OperateDirectData getData()
    {
        return data;
    }

    public void setData(OperateDirectData data)
    {
        this.data = data;
    }

    /**
     * Declared as an inner class, so each instance is bound to an enclosing OperateDirectRequest;
     * all values are strings even where they must parse as numbers.
     */
    public class OperateDirectData
    {
        /**
         * 水平速度：值范围(1-8)
         */
        private String stepX;

        /**
         * 垂直速度：值范围(1-8)
         */
        private String stepY;

        /**
         * 方向：值范围(1-8)
         */
        private String direct;

        /**
         * 通道编码
         */
        private String channelId;

        /**
         * 指令，取值1或0
         */
        private String command;

        /**
         * 扩展信息
         */
        private String extend;

        public String getStepX()
        {
            return stepX;
        }

        public void setStepX(String stepX)
        {
            this.stepX = stepX;
        }

        public String getStepY()
        {
            return stepY;
        }

        public void setStepY(String stepY)
        {
            this.stepY = stepY;
        }

        public String getDirect()
        {
            return direct;
        }

        public void setDirect(String direct)
        {
            this.direct = direct;
        }

        public String getChannelId()
        {
            return channelId;
        }

        public void setChannelId(String channelId)
        {
            this.channelId = channelId;
        }

        public String getCommand()
        {
            return command;
        }

        public void setCommand(String command)
        {
            this.command = command;
        }

        public String getExtend()
        {
            return extend;
        }

        public void setExtend(String extend)
        {
            this.extend = extend;
        }
    }

    @Override
    public void businessValid()
    {
        if (data == null)
        {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "data");
        }

        // When all six fields are empty, this reports the same "data" path as a null data object.
        // If even one field is filled, the per-field checks below name the first missing one
        // instead.
        if (StringUtils.isEmpty(data.stepX) &&
                StringUtils.isEmpty(data.stepY) &&
                StringUtils.isEmpty(data.direct) &&
                StringUtils.isEmpty(data.channelId) &&
                StringUtils.isEmpty(data.command) &&
                StringUtils.isEmpty(data.extend))
        {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "data");
        }

        // Each numeric field is tested for presence before range, so an empty stepX gives
        // PARAM_NOT_EMPTY_ERROR rather than PARAM_SCOP_ERROR.
        if (StringUtils.isEmpty(data.stepX))
        {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "data.stepX");
        }
        // The bounds are inclusive: 1 and 8 pass, 0 and 9 fail. Text that is not a number, such as
        // "a" or " 3", fails the same way.
        if (!NumberUtil.isLong(data.stepX) || Long.parseLong(data.stepX) < 1 || Long.parseLong(data.stepX) > 8)
        {
            throw new BusinessException(ParamValidEnum.PARAM_SCOP_ERROR.getCode(), ParamValidEnum.PARAM_SCOP_ERROR.getErrMsg(), "data.stepX");
        }

        if (StringUtils.isEmpty(data.stepY))
        {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "data.stepY");
        }
        // This has the same inclusive 1 to 8 range as stepX, and text that is not a number fails.
        if (!NumberUtil.isLong(data.stepY) || Long.parseLong(data.stepY) < 1 || Long.parseLong(data.stepY) > 8)
        {
            throw new BusinessException(ParamValidEnum.PARAM_SCOP_ERROR.getCode(), ParamValidEnum.PARAM_SCOP_ERROR.getErrMsg(), "data.stepY");
        }

        if (StringUtils.isEmpty(data.direct))
        {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "data.direct");
        }
        // The bounds are again inclusive: "1" and "8" pass, "0" and "9" fail. Because ||
        // short-circuits, Long.parseLong runs only after NumberUtil.isLong has accepted the text.
        if (!NumberUtil.isLong(data.direct) || Long.parseLong(data.direct) < 1 || Long.parseLong(data.direct) > 8)
        {
            throw new BusinessException(ParamValidEnum.PARAM_SCOP_ERROR.getCode(), ParamValidEnum.PARAM_SCOP_ERROR.getErrMsg(), "data.direct");
        }

        // channelId is only required to be present; unlike the stream requests, no "$" or
        // part-count check is made here.
        if (StringUtils.isEmpty(data.channelId))
        {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "data.channelId");
        }

        if (StringUtils.isEmpty(data.command))
        {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "data.command");
        }
        // && binds tighter than ||, so this reads "not a long, or neither 1 nor 0". "1" and "0"
        // pass, while "2" or "-1" fails with PARAM_SCOP_ERROR.
        if (!NumberUtil.isLong(data.command) || !(Long.parseLong(data.command) == 1) && !(Long.parseLong(data.command) == 0))
        {
            throw new BusinessException(ParamValidEnum.PARAM_SCOP_ERROR.getCode(), ParamValidEnum.PARAM_SCOP_ERROR.getErrMsg(), "data.command");
        }

        // extend is mandatory too, so a command with empty extend text fails even when every other
        // field is valid.
        if (StringUtils.isEmpty(data.extend))
        {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "data.extend");
        }

    }
}
