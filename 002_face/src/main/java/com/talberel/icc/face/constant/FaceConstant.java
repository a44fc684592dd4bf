/*
 * Holds the relative gateway paths of the face system's HTTP API and turns them into full URLs.
 * Every path starts with /evo-apigw/evo-face, and many carry named placeholders in braces such as
 * {id} or {personid}/{groupid}. Both url methods first load the system version into static state.
 * They then run String.format over IccProfile.URL_SCHEME joined to the path, with that version as
 * the argument. The two-argument form then fills placeholders through hutool's StrUtil.format. The
 * SDK classes in this document do not call url; they pass the raw path constants to request
 * constructors.
 */
package com.talberel.icc.face.constant;

import com.talberel.hutool.core.util.StrUtil;
import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.oauth.profile.IccProfile;

/**
 * 人像系统常量
 */
public class FaceConstant {

    /**
     * 全局Evo-Face系统编码（注意：全小写）
     */
    public static final String SYSTEM_NAME = "evo-face";
    /**
     * 新增人像组信息
     */
    public static final String ADD_GROUP_INFO = "/evo-apigw/evo-face/groupInfo/add";

    /**
     * 修改人像组信息
     */
    public static final String UPDATE_GROUP_INFO = "/evo-apigw/evo-face/groupInfo/update";
    /**
     * 删除人像组信息
     */
    public static final String DELETE_GROUP_INFO = "/evo-apigw/evo-face/groupInfo/delete/{id}";

    /**
     * 分页查询人像组信息
     */
    public static final String PAGE_GROUP_INFO = "/evo-apigw/evo-face/groupInfo/page";
    /**
     * 同步人像组到IVSS
     */
    public static final String RELOAD_IVSS_GROUP_INFO = "/evo-apigw/evo-face/groupInfo/reloadIVSS/{groupid}/{deviceCode}";
    /**
     * 查询人像组信息
     */
    public static final String VIEW_GROUP_INFO = "/evo-apigw/evo-face/groupInfo/view/{id}";

    /**
     * 新增人像信息
     */
    public static final String ADD_PERSON_INFO = "/evo-apigw/evo-face/personInfo/add";

    /**
     * 修改人像信息
     */
    public static final String UPDATE_PERSON_INFO = "/evo-apigw/evo-face/personInfo/update";

    /**
     * 删除人信息
     */
    public static final String DELETE_PERSON_INFO = "/evo-apigw/evo-face/personInfo/delete/{personid}/{groupid}";
    /**
     * 删除人信息
     */
    public static final String DELETE_PERSON_INFO_BY_CARDID = "/evo-apigw/evo-face/personInfo/delete/operate";
    /**
     * 分页人像信息。
     */
    public static final String PAGE_PERSON_INFO = "/evo-apigw/evo-face/personInfo/page";

    /**
     * 批量删除人信息
     */
    public static final String DELETE_BATCH_PERSON_INFO = "/evo-apigw/evo-face/personInfo/deleteBatch/{groupid}";

    /**
     * 上传图片
     */
    public static final String UPLOAD_PIC_PERSON_INFO = "/evo-apigw/evo-face/personInfo/uploadPic";

    /**
     * 同步状态信息
     */
    public static final String GET_IVSS_STAT = "/evo-apigw/evo-face/personInfo/getIvssStat/{personid}";

    /**
     * 同步信息
     */
    public static final String SYNC_IVSS = "/evo-apigw/evo-face/personInfo/syncIvss/{personid}/{deviceCode}";

    /**
     * 查询部门树
     */
    public static final String DEPT_GET = "/evo-apigw/evo-face/tree/getDept";

    /**
     * 按单位查询人像组
     */
    public static final String GROUPIDS_GET_BY_ID = "/evo-apigw/evo-face/deptGroup/getGroupIdsById/{deptId}";

    /**
     *  部门同步到人像库
     */
    public static final String DEPT_GROUP_SYNC = "/evo-apigw/evo-face/deptGroup/sync/bindPerson";

    /**
     * 布防通道到布控组
     */
    public static final String CHANNEL_GROUP_ADD_BATCH = "/evo-apigw/evo-face/channelGroup/add/batch";

    /**
     * 删除通道布防
     */
    public static final String CHANNEL_GROUP_DELETE_BATCH = "/evo-apigw/evo-face/channelGroup/delete/batch";

    /**
     * 根据设备通道code查询通道布控组信息
     */
    public static final String CHANNEL_GROUP_SEARCH = "/evo-apigw/evo-face/channelGroup/search/{channelId}";

    /**
     * 获取前端设备通道树结构
     */
    public static final String FACE_SEARCH_TREE = "/evo-apigw/evo-face/tree/getDevChnIdsAndName";

    /**
     * 获取智能检索-设备资源树
     */
    public static final String FACE_SEARCH_CHANNEL_LIST = "/evo-apigw/evo-face/faceSearch/channelList";

    /**
     * 按条件查询人像组关联信息
     */
    public static final String FACE_SEARCH_GET_GROUP_REL = "/evo-apigw/evo-face/faceSearch/getGroupRelByCondition";

    /**
     * 将搜索信息推送到视图库
     */
    public static final String FACE_SEARCH_FOR_IVS = "/evo-apigw/evo-face/faceSearch/third/faceSearchForIvs";

    /**
     * 获取抓拍库搜索结果
     */
    public static final String FACE_QUERY_PAGE = "/evo-apigw/evo-face/faceQuery/page?pageNum={pageNum}&pageSize={pageSize}&searchType={searchType}&searchKey={searchKey}&screenPlacelds={screenPlacelds}&startTime={startTime}&endTime={endTime}&sex={sex}&age={age}&features={features}";

    /**
     * 通过id获取抓拍信息
     */
    public static final String FACE_QUERY_SELECT_BY_ID ="/evo-apigw/evo-face/faceQuery/selectById/{id}";

    /**
     * 分页查询人像识别记录
     */
    public static final String FACE_RECOGNITION_PAGE = "/evo-apigw/evo-face/faceRecognition/page";

    /**
     * 通过id获取识别信息
     */
    public static final String FACE_RECOGNITION_SELECT_BY_ID ="/evo-apigw/evo-face/faceRecognition/selectById/{id}";

    /**
     * 同步人像检索
     */
    public static final String FACE_SEARCH_SYNC = "/evo-apigw/evo-face/faceSearch/third/faceSearchSync";

    /**
     * Path for polling a search session; its {sessionId} placeholder can be filled through
     * url(String, Object) or by direct string replacement.
     */
    public static final String FACE_SEARCH_QUERY_PROGRESS = "/evo-apigw/evo-face/faceSearch/third/queryProgress/{sessionId}";

    /**
     * Paged query path with no placeholder, so url(String) alone gives a complete URL for it.
     */
    public static final String FACE_SEARCH_THIRD_PAGE = "/evo-apigw/evo-face/faceSearch/third/page";

    /**
     * 根据字典值查询对象
     */
    public static final String SYS_CODE_GET_CODE = "/evo-apigw/evo-face/sysCode/getCode/{code}";

    /**
     * 根据字典值及子项查询对象
     */
    public static final String SYS_CODE_GET_CITY = "/evo-apigw/evo-face/sysCode/getCode/{code}/{item}";

    /**
     * 根据人、车特征类别，查询特征信息
     */
    public static final String SYS_CODE_GET_FEATURE = "/evo-apigw/evo-face/sysCode/getFeature/{type}";

    /**
     * 功能描述 查询设备资源树
     */
    public static final String GET_DEV_CHNIDS_AND_NAME = "/evo-apigw/evo-face/tree/getDevChnIdsAndName";

    /**
     * 查询非机动车报警信息
     */
    public static final String ITC_MONMOTOR_ALARM = "/evo-apigw/evo-face/itcNonmotorAlarm/page";

    /**
     * 查询机动车特征信息
     */
    public static final String ITC_CAR_FEATURE = "/evo-apigw/evo-face/itcCarFeature/page";

    /**
     * 查询人体特征信息
     */
    public static final String ITC_PERSON_FEATURE = "/evo-apigw/evo-face/itcPersonFeature/page";


    /**
     * Version text fed to String.format by both url methods. It starts empty, and other code can
     * assign it since it is public and non-final. initVersion overwrites it only on the first call
     * that finds the profile entry.
     */
    public static String version = "";

    private static final Log logger = LogFactory.get();

    /**
     * Becomes true once the version has been copied from the profile; after that initVersion
     * returns at once and later changes to the map are not seen.
     */
    private static boolean initVersionFromBrm = Boolean.FALSE;

    /**
     * Leaves any placeholders as written, e.g. url(DELETE_GROUP_INFO) still ends in /delete/{id},
     * which the caller must fill.
     */
    public static String url(String url) {
        initVersion();
        // The joined scheme and path act as a format template with version as the only argument,
        // so a path must not hold a bare % sign. If the template has no specifier, the version is
        // simply unused.
        return String.format(IccProfile.URL_SCHEME + url, version);
    }

    /**
     * Same as url(String), then hands the result and rest to StrUtil.format to fill in the path's
     * first placeholder with rest; named ones such as {type} are turned into {} first.
     */
    public static String url(String url, Object rest) {
        initVersion();
        // Version is formatted in before the placeholder rewrite. E.g. SYS_CODE_GET_FEATURE with
        // rest "2" ends in /sysCode/getFeature/2, while FACE_QUERY_PAGE's ten named query values
        // all become {} at once.
        return StrUtil.format(String.format(IccProfile.URL_SCHEME + url, version).replaceAll("\\{\\w+}", "{}"), rest);
    }

    /**
     * Loads the version lazily. Nothing changes while IccProfile.systemVersionMap lacks an entry
     * for SYSTEM_NAME; version keeps its current value, empty at start, and the next url call
     * checks again.
     */
    private static void initVersion() {
        if (initVersionFromBrm) {
            return;
        }
        if (!IccProfile.systemVersionMap.containsKey(SYSTEM_NAME)) {
            return;
        }

        // A mapped null is stored as is, after which both url methods format with a null version.
        version = IccProfile.systemVersionMap.get(SYSTEM_NAME);
        initVersionFromBrm = true;
    }
}
