/*
 * Holds the gateway paths of the passenger-flow service and turns them into request URLs. Both url
 * overloads call initVersion first. On its first successful lookup, initVersion copies this
 * service's version from IccProfile.systemVersionMap into the shared static version field, then
 * stops looking. The path is appended to IccProfile.URL_SCHEME, and that whole string goes through
 * String.format with version as its only argument, so any format specifier in it receives the
 * version text.
 */
package com.talberel.icc.passengerflow.constant;

import com.talberel.hutool.core.util.StrUtil;
import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.oauth.profile.IccProfile;

public class PassengerFlowConstant {
    private static final Log logger = LogFactory.get();
    //系统名称
    public static final String SYSTEM_NAME = "evo-passengerflow";

    //过人记录（人）
    public static final String PRESENCE_PERSON_PAGE = "/evo-apigw/evo-passengerflow/1.0.0/statistics/presencePerson/page";

    //过人记录（记录）
    public static final String INANDOUT_RECORD_PAGE = "/evo-apigw/evo-passengerflow/1.0.0/statistics/inAndOutRecord/page";

    //区域编码设置（分页查询）
    public static final String REGION_LABEL_PAGE = "/evo-apigw/evo-passengerflow/1.0.0/region/label/page";

    //获取自定义标签列表
    public static final String CUSTOMER_LABEL_ALL = "/evo-apigw/evo-passengerflow/1.0.0/customer/label/all";

    //获取分区配置信息（分页查询）
    public static final String REGION_CONFIG_PAGE = "/evo-apigw/evo-passengerflow/1.0.0/statistics/regionConfig/page";

    //获取所有商铺
    public static final String GET_ALL_SHOP = "/evo-apigw/evo-passengerflow/1.0.0/statistics/regionConfig/getAllShop";

    //进出人数统计实时表
    public static final String REALTIME_REPORT_CHART_HOUR = "/evo-apigw/evo-passengerflow/1.0.0/statistics/realTimeReport/chart/hour";

    //进出人数统计时报表
    public static final String INANDOUT_REPORT_CHART_HOUR = "/evo-apigw/evo-passengerflow/1.0.0/statistics/inAndOutReport/chart/hour";

    //进出人数统计日报表
    public static final String INANDOUT_REPORT_CHART_DAY = "/evo-apigw/evo-passengerflow/1.0.0/statistics/inAndOutReport/chart/day";

    //进出人数统计月报表
    public static final String INANDOUT_REPORT_CHART_MONTH = "/evo-apigw/evo-passengerflow/1.0.0/statistics/inAndOutReport/chart/month";

    //进出人数统计年报表
    public static final String INANDOUT_REPORT_CHART_YEAR = "/evo-apigw/evo-passengerflow/1.0.0/statistics/inAndOutReport/chart/year";

    //店铺画像统计
    public static final String REGION_REPORT_DISTRIBUTION = "/evo-apigw/evo-passengerflow/1.0.0/region/report/distribution";

    //客户热度排行，客户画像
    public static final String REGION_REPORT_RANK = "/evo-apigw/evo-passengerflow/1.0.0/region/report/rank";

    //回头率统计
    public static final String REGION_REPORT_RETENTION = "/evo-apigw/evo-passengerflow/1.0.0/region/report/retention";

    //到店时长分析日报表
    public static final String REGION_REPORT_ANALYSE_DAY = "/evo-apigw/evo-passengerflow/1.0.0/region/report/analyse/day";

    //到店时长分析
    public static final String REGION_REPORT_ANALYSE = "/evo-apigw/evo-passengerflow/1.0.0/region/report/analyse";

    //客户画像统计
    public static final String GET_CUSTOMER_IMAGE = "/evo-apigw/evo-passengerflow/1.0.0/statistics/customerQuery/getCustomerImage";

    //版本号（brm）
    public static String version = "1.0.0/";
    /**
     * Turns true once a version has been read from the map. While SYSTEM_NAME is absent it stays
     * false, so every call retries the lookup until an entry appears.
     */
    private static boolean initVersionFromBrm = false;

    /**
     * The joined scheme and path is treated as a format pattern, so a path holding a stray % sign
     * makes String.format throw instead of returning a URL.
     */
    public static String url(String url) {
        initVersion();
        return String.format(IccProfile.URL_SCHEME + url, version);
    }

    /**
     * After the version step, hutool's StrUtil.format fills the {} placeholders of the result with
     * rest, so a path template can carry one extra value.
     */
    public static String url(String url, Object rest) {
        initVersion();
        return StrUtil.format(String.format(IccProfile.URL_SCHEME + url, version),rest);
    }

    /**
     * Example: with no entry for "evo-passengerflow", version keeps "1.0.0/" and the flag stays
     * false. When an entry appears, the next call copies it, and after that later changes to the
     * map are no longer read.
     */
    private static void initVersion() {
        if (!initVersionFromBrm && IccProfile.systemVersionMap.containsKey(SYSTEM_NAME)) {
            version = IccProfile.systemVersionMap.get(SYSTEM_NAME);
            initVersionFromBrm = true;
        }
    }
}
