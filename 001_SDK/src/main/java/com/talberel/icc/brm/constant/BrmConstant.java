/*
 * Holds the evo-brm gateway paths and the error code and message used by the BRM SDK wrappers.
 * Each path keeps a %s where the evo-brm version goes, and url() fills it in. The request classes
 * call url() in their constructors, so the version is read when each request object is built, not
 * when this class loads. Placeholders such as {id} or {deviceCode} pass through url() unchanged,
 * because String.format only acts on % specifiers.
 */
package com.talberel.icc.brm.constant;

import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;
import com.talberel.icc.oauth.profile.IccProfile;

/**
 * 基础资源(BRM)系统常量
 */
public class BrmConstant {
    /** 系统名 */
    public static final String SYSTEM_NAME = "evo-brm";

    /**
     * The code and message the SDK wrappers put on a failed response when the error is not a BRM
     * BusinessException. Both are copied once, when this class is initialised, from
     * OauthParamConstant.SYSTEME_RROR.
     */
    public static final String SYSTEMERROR_CODE = OauthParamConstant.SYSTEME_RROR.getCode();
    public static final String SYSTEMERROR_MSG = OauthParamConstant.SYSTEME_RROR.getErrMsg();

    /** 部门-添加 */
    public static final String DEPT_ADD = "/evo-apigw/evo-brm/%s/department/subsystem/add";
    /** 部门-批量添加 */
    public static final String DEPT_BATCH_ADD = "/evo-apigw/evo-brm/%s/department/subsystem/batch-add";
    /** 部门-更新 */
    public static final String DEPT_UPDATE = "/evo-apigw/evo-brm/%s/department/subsystem/update";
    /** 部门-删除 */
    public static final String DEPT_DELETE = "/evo-apigw/evo-brm/%s/department/subsystem/delete";
    /** 部门-生成id */
    public static final String DEPT_GEN_ID = "/evo-apigw/evo-brm/%s/department/subsystem/generate-id";
    /** 部门-分页查询 */
    public static final String DEPT_PAGE = "/evo-apigw/evo-brm/%s/department/subsystem/page";
    /** 部门-查询详情，{id} 由 SDK 填入 */
    public static final String DEPT_QUERY = "/evo-apigw/evo-brm/%s/department/subsystem/{id}";
    /** 部门-部门树 */
    public static final String DEPT_TREE = "/evo-apigw/evo-brm/%s/department/subsystem/tree";

    /** 人员-保存（人员及卡片） */
    public static final String PERSON_SAVE_ALL = "/evo-apigw/evo-brm/%s/person/subsystem/save-person-all";
    /** 人员-更新 */
    public static final String PERSON_UPDATE = "/evo-apigw/evo-brm/%s/person/subsystem/update";
    /** 人员-详情查看，{id} 由请求自己填入 */
    public static final String PERSON_QUERY = "/evo-apigw/evo-brm/%s/person/subsystem/{id}";
    /** 人员-详情查看（根据证件号） */
    public static final String PERSON_QUERY_BY_ID_CARD = "/evo-apigw/evo-brm/%s/person/subsystem/idcard";
    /** 人员-全量数据同步 */
    public static final String PERSON_SYNC = "/evo-apigw/evo-brm/%s/person/subsystem/sync";
    /** 人员-上传图片 */
    public static final String PERSON_UPLOAD_IMG = "/evo-apigw/evo-brm/%s/person/upload/img";
    /** 人员-生成id */
    public static final String PERSON_GEN_ID = "/evo-apigw/evo-brm/%s/person/subsystem/generate-id";
    /** 人员-批量生成id */
    public static final String PERSON_BATCH_GEN_ID = "/evo-apigw/evo-brm/%s/person/subsystem/batch-generate-id";
    /** 人员-批量添加 */
    public static final String PERSON_BATCH_ADD = "/evo-apigw/evo-brm/%s/person/subsystem/batch-add";

    /** 卡片-更新 */
    public static final String CARD_UPDATE = "/evo-apigw/evo-brm/%s/card/subsystem/update";
    /** 卡片-更换 */
    public static final String CARD_REPLACE = "/evo-apigw/evo-brm/%s/card/subsystem/replace";
    /** 卡片-回收 */
    public static final String CARD_RETURN = "/evo-apigw/evo-brm/%s/card/subsystem/return";
    /** 卡片-卡片全量数据同步 */
    public static final String CARD_SYNC = "/evo-apigw/evo-brm/%s/card/subsystem/sync";
    /** 卡片-生成id */
    public static final String CARD_GEN_ID = "/evo-apigw/evo-brm/%s/card/subsystem/generate-id";
    /** 卡片-批量生成id */
    public static final String CARD_BATCH_GEN_ID = "/evo-apigw/evo-brm/%s/card/subsystem/batch-generate-id";
    /** 卡片-批量添加 */
    public static final String CARD_BATCH_ADD = "/evo-apigw/evo-brm/%s/card/subsystem/batch-add";

    /** 角色-新增 */
    public static final String ROLE_ADD = "/evo-apigw/evo-brm/%s/role/subsystem/add";
    /** 角色-删除 */
    public static final String ROLE_DELETE = "/evo-apigw/evo-brm/%s/role/subsystem/delete";
    /** 角色-详情，{id} 由 SDK 填入 */
    public static final String ROLE_DETAIL = "/evo-apigw/evo-brm/%s/role/subsystem/{id}";
    /** 角色-分页 */
    public static final String ROLE_PAGE = "/evo-apigw/evo-brm/%s/role/subsystem/page";
    /** 角色-全量信息同步 */
    public static final String ROLE_SYNC = "/evo-apigw/evo-brm/%s/role/subsystem/sync";

    /** 组织-添加 */
    public static final String ORGANIZATION_ADD = "/evo-apigw/evo-brm/%s/organization/subsystem/add";
    /** 组织-批量增加 */
    public static final String ORGANIZATION_BATCH_ADD = "/evo-apigw/evo-brm/%s/organization/subsystem/batch-add";
    /** 组织-删除 */
    public static final String ORGANIZATION_DELETE = "/evo-apigw/evo-brm/%s/organization/subsystem/delete";
    /** 组织-分页查找 */
    public static final String ORGANIZATION_PAGE = "/evo-apigw/evo-brm/%s/organization/subsystem/page";
    /** 组织-详情，{orgCode} 由 SDK 填入 */
    public static final String ORGANIZATION_QUERY = "/evo-apigw/evo-brm/%s/organization/subsystem/{orgCode}";

    /** 设备-分页查询 */
    public static final String DEVICE_PAGE = "/evo-apigw/evo-brm/%s/device/subsystem/page";
    /** 设备-设备通道分页查询 */
    public static final String DEVICE_CHANNEL_PAGE = "/evo-apigw/evo-brm/%s/device/channel/subsystem/page";
    /** 设备-详情查询，{deviceCode} 由 SDK 填入 */
    public static final String DEVICE_QUERY = "/evo-apigw/evo-brm/%s/device/subsystem/{deviceCode}";
    /** 设备-设备树查询 */
    public static final String DEVICE_TREE = "/evo-apigw/evo-brm/%s/device/subsystem/tree";
    /** 设备-全量数据同步 */
    public static final String DEVICE_SYNC = "/evo-apigw/evo-brm/%s/device/subsystem/sync";

    /**
     * URL_SCHEME plus the path with the evo-brm version in its %s. The version is the one the
     * first IccClient loaded into IccProfile.systemVersionMap, so make a client first.
     */
    public static String url(String url) {
        // URL_SCHEME is joined to the path before formatting, so a % in either string is read as a
        // format specifier. If the map has no version under "evo-brm", get returns null and
        // String.format writes the text "null" into the path. For example, if the map holds
        // version 1.0.0, url(DEPT_PAGE) gives URL_SCHEME followed by
        // /evo-apigw/evo-brm/1.0.0/department/subsystem/page.
        return String.format(IccProfile.URL_SCHEME + url, IccProfile.systemVersionMap.get(SYSTEM_NAME));
    }
}
