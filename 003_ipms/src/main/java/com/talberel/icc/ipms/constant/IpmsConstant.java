/*
 * Holds the relative gateway paths of the parking-management service and turns them into request
 * URLs. Each url method first calls initVersion, which copies the version stored under SYSTEM_NAME
 * in IccProfile.systemVersionMap into the shared static version field. It then joins
 * IccProfile.URL_SCHEME with the given path and passes that string to String.format with version
 * as its only argument. The two-argument form passes the formatted string and rest on to
 * StrUtil.format. Until the map holds a SYSTEM_NAME entry, version stays empty and the lookup runs
 * again on every call.
 */
package com.talberel.icc.ipms.constant;

import com.talberel.hutool.core.util.StrUtil;
import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.oauth.profile.IccProfile;

/**
 * Paths with a brace placeholder such as {carId} or {ownerId} keep it as literal text, because
 * String.format ignores braces; the SDK classes fill such placeholders later with String.replace
 * on the request URL. Some constants hold identical strings, for example PARKINGLOT_QUERY and
 * PARKING_LOT_QUERY, or CARPORT_FIND_EXIST and CARPORT_FIND_EXIST1, so either name of a pair
 * yields the same URL.
 */
public class IpmsConstant {
    /**系统名*/
    public static final String SYSTEM_NAME="evo-ipms";

    /**
     * statistic-停车统计信息查询
     */
    public static final String PARKINGLOT_STAT = "/evo-apigw/ipms/parkinglot/stat";

    /**
     * 查询parkinglot列表
     */
    public static final String PARKINGLOT_QUERY = "/evo-apigw/ipms/parkinglot/query";

    /**
     * 根据parkingLotId追溯车场 pkg层级关系
     */
    public static final String CARPORT_REL_FIND = "/evo-apigw/ipms/parkinglot/rel/find/{parkingLotId}";

    /**
     * 新增停车场占用信息
     */
    public static final String OCC_ADD = "/evo-apigw/ipms/occ/add";
    /**
     * 删除进位计费占用信息
     */
    public static final String OCC_DELETE_BATCH = "/evo-apigw/ipms/occ/delete/batch";
    /**
     * 修改进位信息
     */
    public static final String OCC_UPDATE = "/evo-apigw/ipms/occ/update";
    /**
     * 查询进位信息
     */
    public static final String OCC_FIND = "/evo-apigw/ipms/occ/find/{ownerId}";

    /**
     * 获取车主类型列表
     */
    public static final String OWNER_TYPE_LIST = "/evo-apigw/ipms/ownertype/list";
    /**
     * 根据车场key查询车位信息
     */
    public static final String CARPORT_FIND_EXIST = "/evo-apigw/ipms/carport/find/exist";
    /**
     * 通车统计分析
     */
    public static final String CARACCESS_STATISTIC_FLOW_DAY = "/evo-apigw/ipms/caraccess/statistic/flow/day";
    /**
     *流量统计-两小时内进出车场车辆数目
     */
    public static final String FLOW_TWO_HOURS = "/evo-apigw/ipms/caraccess/statistic/flow/two-hours";
    /**
     *车辆新增
     */
    public static final String CAR_ADD = "/evo-apigw/ipms/car/add";
    /**
     * 车辆修改
     */
    public static final String CAR_UPDATE = "/evo-apigw/ipms/car/update";
    /**
     * 查询车辆列表
     */
    public static final String CAR_LIST = "/evo-apigw/ipms/car/list";
    /**
     * 查询车辆列表记数
     */
    public static final String CAR_LIST_COUNT = "/evo-apigw/ipms/car/listCount";
    /**
     * 删除车辆(支持批量删除)
     */
    public static final String CAR_DELETE_BATCH = "/evo-apigw/ipms/car/delete/batch";
    /**
     * 根据ID查询车辆信息
     */
    public static final String CAR_FIND_BY_ID = "/evo-apigw/ipms/car/find/{carId}";
    /**
     * 查询parkinglot列表
     */
    public static final String PARKING_LOT_QUERY = "/evo-apigw/ipms/parkinglot/query";
    /**
     * 查询过车历史记录
     */
    public static final String CAR_ACCESS_FIND_HIS = "/evo-apigw/ipms/caraccess/find/his";
    /**
     * 查询过车历史记录计数
     */
    public static final String CAR_ACCESS_FIND_HIS_COUNT = "/evo-apigw/ipms/caraccess/find/hisCount";
    /**
     * 查询条件查询车辆识别信息
     */
    public static final String CAR_CAPTURE_FIIND_CONDITIONS = "/evo-apigw/ipms/carcapture/find/conditions";
    /**
     * 查询条件查询车辆识别信息记录数
     */
    public static final String CAR_CAPTURE_FIIND_CONDITIONS_COUNT = "/evo-apigw/ipms/carcapture/find/conditionsCount";
    /**
     * 查询消费记录列表
     */
    public static final String CONSUME_RECORD_LIST = "/evo-apigw/ipms/consume/record/list";
    /**
     * 根据车牌号查询包月车信息
     */
    public static final String CARD_RECHARGE_FIND = "/evo-apigw/ipms/month/card/recharge/find";
    /**
     * 包月车续费
     */
    public static final String CARD_CHARGE = "/evo-apigw/ipms/month/card/recharge/charge";
    /**
     * 根据车主id查找存值账户
     */
    public static final String STORED_VALUE_ACCOUNT_FIND = "/evo-apigw/ipms/storedValueAccount/find/{ownerId}";
    /**
     * 更新存值账户
     */
    public static final String STORED_VALUE_ACCOUNT_UPDATE = "/evo-apigw/ipms/storedValueAccount/update";
    /**
     * 金电支付抵用券同步获取已产生的费用
     */
    public static final String PAYMENT_FIND = "/evo-apigw/ipms/integration/kingdo/payment/info";
    /**
     * 金电支付抵用券回调
     */
    public static final String PAYMENT_SUCCESS = "/evo-apigw/ipms/integration/kingdo/payment/success";
    /**
     * 添加设备
     */
    public static final String DEVICE_ADD = "/evo-apigw/ipms/api/evo/device";
    /**
     * 删除接口
     */
    public static final String DEVICE_DELETE = "/evo-apigw/ipms/api/evo/device/delete";
    /**
     * 修改接口
     */
    public static final String DEVICE_UPDATE = "/evo-apigw/ipms/api/evo/device/update";
    /**
     * 显示屏显示（LED推送接口）
     */
    public static final String DEVICE_LED_GET = "/evo-apigw/ipms/api/evo/device/led/{type}";
    /**
     * 获取公钥
     */
    public static final String RSA_GET_PUB_KEY = "/evo-apigw/ipms/rsa/getPubKey";
    /**
     * 停车场区号字段重复校验-修改停车场
     */
    public static final String CAR_PORT_FIND_EXIST_CARPORT_AREA_CODE = "/evo-apigw/ipms/carport/find/existCarportAreaCode";
    /**
     * 根据车场key查询车位信息
     */
    public static final String CARPORT_FIND_EXIST1 = "/evo-apigw/ipms/carport/find/exist";
    /**
     * 查询可用服务
     */
    public static final String DEVICE_SERVER_GET_AVAILABLE = "/evo-apigw/ipms/api/evo/device/server/{category}";
    /**
     * 道闸控制
     */
    public static final String BARRIER_CONTROL = "/evo-apigw/ipms/subSystem/control/sluice";
    /**
     * 保存报警联动动作
     */
    public static final String ALARM_LINK_ADD = "/evo-apigw/ipms/evo-event/alarm-link";
    /**
     * 查询预案联动动作
     */
    public static final String ALARM_LINK_FIND_BY_ID = "/evo-apigw/ipms/evo-event/alarm-link/{alarmLinkId}";
    /**
     * 删除预案
     */
    public static final String ALARM_PLAN_DELETE = "/evo-apigw/ipms/api/evo/alarmPlan";
    /**
     * 保存车辆应急疏散预约
     */
    public static final String CAR_RESERVATION_ADD = "/evo-apigw/ipms/carReservation/add";
    /**
     * 修改车辆应急疏散预约
     */
    public static final String CAR_RESERVATION_UPDATE = "/evo-apigw/ipms/carReservation/update";
    /**
     * 批量删除车辆应急疏散预约(carIds大于0)
     */
    public static final String CAR_RESERVATION_DELETE_BATCH = "/evo-apigw/ipms/carReservation/delete/batch";
    /**
     * 拆分子系统
     */
    public static final String SUBSYSTEM_EXECUTE = "/evo-apigw/ipms/subSystem/execute";

    private static final Log logger = LogFactory.get();

    /**
     * Shared by every caller and read by both url methods. It is empty until initVersion finds a
     * map entry, and once set it is not refreshed, so a later change to that map entry is not
     * picked up here.
     */
    public static String version="";

    /**
     * Set to true only after a successful lookup, so a missing key leaves it false and the
     * containsKey check runs again on the next url call.
     */
    private static boolean initVersionFromBrm=false;

    /**
     * The path is appended to URL_SCHEME before formatting, so String.format would read any '%' in
     * the path as a format specifier; none of the paths here contain one. While version is still
     * empty, an empty string is what gets formatted in.
     */
    public static String url(String url){
        initVersion();
        return String.format(IccProfile.URL_SCHEME+url, version);
    }

    /**
     * The version is substituted first and StrUtil.format with rest is then applied to the already
     * formatted URL, so rest never sees the unformatted template.
     */
    public static String url(String url,Object rest){
        initVersion();
        return StrUtil.format(String.format(IccProfile.URL_SCHEME+url, version),rest);
    }

    /**
     * Reads the map only while the flag is false; after the first hit, neither version nor the
     * flag is changed again within this class.
     */
    private static void initVersion(){
        if(!initVersionFromBrm){
            if(IccProfile.systemVersionMap.containsKey(SYSTEM_NAME)){
                version=IccProfile.systemVersionMap.get(SYSTEM_NAME);
                initVersionFromBrm=true;
            }
        }
    }



}
