/*
 * Exercises the passenger-flow requests end to end against a PlatformStandIn server started once
 * for the class. Chart, record, shop, label and customer-image requests receive the shared config
 * and are sent through their static SDK helpers. The three region reports go through
 * IccClient.doAction, with businessValid called beforehand. Assertions check that the reply echoes
 * what was sent, such as page sizes and report times, and that a failed required-field check comes
 * back as a failed response carrying its code and field name.
 */
package com.talberel.icc.passengerflow;

import com.talberel.hutool.json.JSONUtil;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;
import com.talberel.icc.oauth.model.v202010.OauthConfigBaseInfo;
import com.talberel.icc.passengerflow.model.v202207.SDK.CustomerLabelAllSDK;
import com.talberel.icc.passengerflow.model.v202207.SDK.GetAllShopSDK;
import com.talberel.icc.passengerflow.model.v202207.SDK.GetCustomerImageSDK;
import com.talberel.icc.passengerflow.model.v202207.SDK.InAndOutRecordPageSDK;
import com.talberel.icc.passengerflow.model.v202207.SDK.InAndOutReportChartDaySDK;
import com.talberel.icc.passengerflow.model.v202207.SDK.InAndOutReportChartHourSDK;
import com.talberel.icc.passengerflow.model.v202207.SDK.InAndOutReportChartMonthSDK;
import com.talberel.icc.passengerflow.model.v202207.SDK.InAndOutReportChartYearSDK;
import com.talberel.icc.passengerflow.model.v202207.customer.GetCustomerImageRequest;
import com.talberel.icc.passengerflow.model.v202207.customer.GetCustomerImageResponse;
import com.talberel.icc.passengerflow.model.v202207.label.CustomerLabelAllRequest;
import com.talberel.icc.passengerflow.model.v202207.label.CustomerLabelAllResponse;
import com.talberel.icc.passengerflow.model.v202207.person.InAndOutRecordPageRequest;
import com.talberel.icc.passengerflow.model.v202207.person.InAndOutRecordPageResponse;
import com.talberel.icc.passengerflow.model.v202207.region.GetAllShopRequest;
import com.talberel.icc.passengerflow.model.v202207.region.GetAllShopResponse;
import com.talberel.icc.passengerflow.model.v202207.report.InAndOutReportChartDayRequest;
import com.talberel.icc.passengerflow.model.v202207.report.InAndOutReportChartDayResponse;
import com.talberel.icc.passengerflow.model.v202207.report.InAndOutReportChartHourRequest;
import com.talberel.icc.passengerflow.model.v202207.report.InAndOutReportChartHourResponse;
import com.talberel.icc.passengerflow.model.v202207.report.InAndOutReportChartMonthRequest;
import com.talberel.icc.passengerflow.model.v202207.report.InAndOutReportChartMonthResponse;
import com.talberel.icc.passengerflow.model.v202207.report.InAndOutReportChartYearRequest;
import com.talberel.icc.passengerflow.model.v202207.report.InAndOutReportChartYearResponse;
import com.talberel.icc.passengerflow.model.v202207.report.RegionReportAnalyseRequest;
import com.talberel.icc.passengerflow.model.v202207.report.RegionReportAnalyseResponse;
import com.talberel.icc.passengerflow.model.v202207.report.RegionReportDistributionRequest;
import com.talberel.icc.passengerflow.model.v202207.report.RegionReportDistributionResponse;
import com.talberel.icc.passengerflow.model.v202207.report.RegionReportRankRequest;
import com.talberel.icc.passengerflow.model.v202207.report.RegionReportRankResponse;
import com.talberel.icc.stubs.PlatformStandIn;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class PassengerFlowJobsTest {
    /**
     * Setters take ArrayList, so the single region 5 is copied into a mutable ArrayList. It is
     * shared by every test and also compared by equals against the customer-image reply.
     */
    private static final ArrayList<Long> REGIONS = new ArrayList<>(Collections.singletonList(5L));
    private static PlatformStandIn standIn;
    private static OauthConfigBaseInfo config;
    private static IccClient client;

    /**
     * Runs once before all tests; every test depends on the server, config and client built here.
     */
    @BeforeClass
    public static void start() throws Exception {
        // Passes port 0, and the port actually used is read back through getPort() below. The same
        // client id and secret constants go to both server and config, so both sides use the same
        // credentials.
        standIn = new PlatformStandIn(0, PlatformStandIn.CLIENT_ID, PlatformStandIn.CLIENT_SECRET);
        // Points the HTTP config at the local host and the server's reported port, with false as
        // the third argument, and wraps it with the same credentials.
        config = new OauthConfigBaseInfo(new HttpConfigInfo("127.0.0.1", standIn.getPort(), false),
                PlatformStandIn.CLIENT_ID, PlatformStandIn.CLIENT_SECRET);
        // Only the doAction test uses this client; the SDK-based tests hand config to each request
        // through setOauthConfigBaseInfo instead.
        client = new IccClient(config);
    }

    @AfterClass
    public static void stop() {
        // Runs once after all tests; if start failed before standIn was assigned, standIn is still
        // null here.
        standIn.stop();
    }

    @Test
    public void inAndOutReportChartsSendRegionsAndTimes() throws Exception {
        // All four chart requests share the same fields and differ only in endpoint, reportType (1
        // to 4 for hour, day, month and year) and the granularity of the time strings.
        InAndOutReportChartHourRequest hour = new InAndOutReportChartHourRequest();
        // Each request sent through an SDK helper is given the shared config before sending.
        hour.setOauthConfigBaseInfo(config);
        hour.setRegionIds(REGIONS);
        hour.setReportType(1);
        hour.setReportTime("2024-05-02 10");
        hour.setReportBeginTime("2024-05-02 00");
        hour.setReportModel(1);
        // The SDK helper returns the typed hour response, read below without a cast.
        InAndOutReportChartHourResponse hours = InAndOutReportChartHourSDK.InAndOutReportChartHour(hour);
        assertTrue(hours.isSuccess());
        // Expects the first row's reportTime to equal the hour-level reportTime that was sent.
        assertEquals("2024-05-02 10", hours.getData().get(0).getReportTime());

        InAndOutReportChartDayRequest day = new InAndOutReportChartDayRequest();
        day.setOauthConfigBaseInfo(config);
        day.setRegionIds(REGIONS);
        day.setReportType(2);
        day.setReportTime("2024-05-02");
        day.setReportBeginTime("2024-05-01");
        day.setReportModel(1);
        // The day, month and year replies are checked only for the echoed reportTime, not for
        // isSuccess.
        InAndOutReportChartDayResponse days = InAndOutReportChartDaySDK.InAndOutReportChartDay(day);
        assertEquals("2024-05-02", days.getData().get(0).getReportTime());

        InAndOutReportChartMonthRequest month = new InAndOutReportChartMonthRequest();
        month.setOauthConfigBaseInfo(config);
        month.setRegionIds(REGIONS);
        month.setReportType(3);
        month.setReportTime("2024-05");
        month.setReportBeginTime("2024-01");
        month.setReportModel(1);
        InAndOutReportChartMonthResponse months = InAndOutReportChartMonthSDK.InAndOutReportChartMonth(month);
        assertEquals("2024-05", months.getData().get(0).getReportTime());

        InAndOutReportChartYearRequest year = new InAndOutReportChartYearRequest();
        year.setOauthConfigBaseInfo(config);
        year.setRegionIds(REGIONS);
        year.setReportType(4);
        year.setReportTime("2024");
        year.setReportBeginTime("2020");
        year.setReportModel(1);
        InAndOutReportChartYearResponse years = InAndOutReportChartYearSDK.InAndOutReportChartYear(year);
        // Year-level reportTime must come back unchanged in the first row.
        assertEquals("2024", years.getData().get(0).getReportTime());
    }

    @Test
    public void recordsShopsLabelsAndCustomerImage() throws Exception {
        // Only pageNum and pageSize are required; regionIds is optional but set here.
        InAndOutRecordPageRequest records = new InAndOutRecordPageRequest();
        records.setOauthConfigBaseInfo(config);
        records.setPageNum(1);
        records.setPageSize(15);
        records.setRegionIds(REGIONS);
        InAndOutRecordPageResponse page = InAndOutRecordPageSDK.InAndOutRecordPage(records);
        assertTrue(page.isSuccess());
        // The page size of 15 sent must come back as 15 in the paging block.
        assertEquals(Integer.valueOf(15), page.getData().getPageSize());

        GetAllShopRequest shops = new GetAllShopRequest();
        shops.setOauthConfigBaseInfo(config);
        // Shops and labels take no parameters, so only the config is set before sending.
        GetAllShopResponse allShops = GetAllShopSDK.GetAllShop(shops);
        assertTrue(allShops.isSuccess());
        // Reads element 0, so the reply must hold at least one shop with an id.
        assertNotNull(allShops.getData().get(0).getId());

        CustomerLabelAllRequest labels = new CustomerLabelAllRequest();
        labels.setOauthConfigBaseInfo(config);
        CustomerLabelAllResponse allLabels = CustomerLabelAllSDK.CustomerLabelAll(labels);
        assertTrue(allLabels.isSuccess());
        // Likewise needs at least one label with an id.
        assertNotNull(allLabels.getData().get(0).getId());

        // The customer-image request sets a region list plus start and end times; the reply is
        // expected to echo the region list and end time.
        GetCustomerImageRequest image = new GetCustomerImageRequest();
        image.setOauthConfigBaseInfo(config);
        image.setRegionIds(REGIONS);
        image.setStartTime("2024-05-01 00:00:00");
        image.setEndTime("2024-05-02 00:00:00");
        GetCustomerImageResponse customers = GetCustomerImageSDK.GetCustomerImage(image);
        assertTrue(customers.isSuccess());
        // Compares lists by equals, so the reply's region ids must be exactly [5].
        assertEquals(REGIONS, customers.getData().getRegionIds());
        assertEquals("2024-05-02 00:00:00", customers.getData().getEndTime());
    }

    @Test
    public void regionReportsSentWithDoAction() throws Exception {
        // Region reports skip setOauthConfigBaseInfo because doAction sends them through the
        // client built from config.
        RegionReportAnalyseRequest analyse = new RegionReportAnalyseRequest();
        // The analyse request takes a single region id as a String, unlike the ArrayList used by
        // the other reports.
        analyse.setRegionId("5");
        analyse.setReportType(1);
        analyse.setReportTime("2024-05-02");
        analyse.setReportBeginTime("2024-05-01");
        analyse.setReportModel(1);
        // businessValid is called directly, so a missing parameter throws BusinessException here,
        // before anything is sent.
        analyse.businessValid();
        // getResponseClass tells doAction which response type to build.
        RegionReportAnalyseResponse analysed = client.doAction(analyse, analyse.getResponseClass());
        assertTrue(analysed.isSuccess());
        assertNotNull(analysed.getData());
        // Parses a fixed JSON string with no server involved, to check the nested mapping:
        // totalEnterNum 12 and mostDayEnterNum.averageEnterNum 3 must land in the matching
        // getters.
        RegionReportAnalyseResponse.Data report = JSONUtil.toBean(
                "{\"data\":{\"totalEnterNum\":12,\"mostDayEnterNum\":{\"averageEnterNum\":3}}}", RegionReportAnalyseResponse.class).getData();
        assertEquals(Integer.valueOf(12), report.getTotalEnterNum());
        assertEquals(Integer.valueOf(3), report.getMostDayEnterNum().getAverageEnterNum());

        // Distribution needs paging as well as the chart-style fields; pageSize 8 is expected
        // back.
        RegionReportDistributionRequest distribution = new RegionReportDistributionRequest();
        distribution.setPageNum(1);
        distribution.setPageSize(8);
        distribution.setRegionIds(REGIONS);
        distribution.setReportType(1);
        distribution.setReportTime("2024-05-02");
        distribution.setReportBeginTime("2024-05-01");
        distribution.setReportModel(1);
        distribution.businessValid();
        RegionReportDistributionResponse distributed = client.doAction(distribution, distribution.getResponseClass());
        assertEquals(Integer.valueOf(8), distributed.getData().getPageSize());

        RegionReportRankRequest rank = new RegionReportRankRequest();
        rank.setPageNum(1);
        rank.setPageSize(9);
        rank.setRegionIds(REGIONS);
        // Rank adds supperLabelId to the distribution fields; pageSize 9 is expected back.
        rank.setSupperLabelId(2);
        rank.setReportType(1);
        rank.setReportTime("2024-05-02");
        rank.setReportBeginTime("2024-05-01");
        rank.setReportModel(1);
        rank.businessValid();
        RegionReportRankResponse ranked = client.doAction(rank, rank.getResponseClass());
        assertEquals(Integer.valueOf(9), ranked.getData().getPageSize());
    }

    @Test
    public void failedBusinessValidReturnsItsCodeAndArgs() throws Exception {
        // Only regionIds is set, so businessValid passes regionIds and stops at reportType, the
        // next null field.
        InAndOutReportChartDayRequest day = new InAndOutReportChartDayRequest();
        day.setOauthConfigBaseInfo(config);
        day.setRegionIds(REGIONS);
        // Expects the SDK helper to return a failed response instead of throwing the
        // BusinessException.
        InAndOutReportChartDayResponse refused = InAndOutReportChartDaySDK.InAndOutReportChartDay(day);
        assertFalse(refused.isSuccess());
        assertEquals(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), refused.getCode());
        // args holds just the field name passed to BusinessException, here reportType.
        assertArrayEquals(new Object[]{"reportType"}, refused.getArgs());
    }
}
