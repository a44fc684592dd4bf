/*
 * String constants for the multiinone module: result codes and messages, the subsystem name sent
 * when a person is saved, and gateway paths for face and card issuing.
 */
package com.talberel.icc.multiinone;

/**
 * 多合一常量
 */
public class Constants {

    public static final String SUCESS_CODE = "1000";

    public static final String SUCCESS_MSG = "success";

    /**
     * This is the default code of BusinessException when it is built with a message only.
     */
    public static final String SYSTEMERROR_CODE = "9999";

    public static final String SYSTEMERROR_MSG = "系统异常";

    /**
     * 保存人员时上送的子系统名
     */
    public static final String service = "multiinone";

    /**
     * VIMS-人脸下发
     */
    public static final String VIMS_FACE_AUTH = "/evo-apigw/vims/auth/face";

    /**
     * VIMS-卡片下发
     */
    public static final String VIMS_CARD_AUTH = "/evo-apigw/vims/auth/card";
}
