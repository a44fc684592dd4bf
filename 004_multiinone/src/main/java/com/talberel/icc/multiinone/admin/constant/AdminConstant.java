/*
 * Collects the gateway paths for live video, recording queries, playback, voice talk and pan-tilt
 * control; each is a path only, with no scheme or host.
 */
package com.talberel.icc.multiinone.admin.constant;

public class AdminConstant
{
    public final static String RTSP_REQUEST_URL = "/evo-apigw/admin/API/MTS/Video/StartVideo";

    public final static String HLS_FLV_RTMP_URL = "/evo-apigw/admin/API/video/stream/realtime";

    public final static String PLAY_INFO_GET = "/evo-apigw/admin/API/SS/Record/QueryRecords";

    public final static String AlARM_RECORD_GET = "/evo-apigw/admin/API/SS/Record/GetAlarmRecords";

    public final static String PLAY_BACK_BY_FILE = "/evo-apigw/admin/API/SS/Playback/StartPlaybackByFile";

    public final static String PLAY_BACK_BY_TIME = "/evo-apigw/admin/API/SS/Playback/StartPlaybackByTime";

    public final static String HLS_RTMP_STRREAM_ADDRESS_GET = "/evo-apigw/admin/API/video/stream/record";

    /**
     * StartTalkRequest's no-argument constructor uses this path as its whole address.
     */
    public final static String START_TALK = "/evo-apigw/admin/API/MTS/Audio/StartTalk";

    public final static String OPERATE_DIRECT_START_CLOSE = "/evo-apigw/admin/API/DMS/Ptz/OperateDirect";

}
