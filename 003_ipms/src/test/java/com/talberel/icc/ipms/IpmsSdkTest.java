package com.talberel.icc.ipms;

import com.talberel.icc.ipms.model.v202208.SDK.*;
import com.talberel.icc.ipms.model.v202208.alarm.*;
import com.talberel.icc.ipms.model.v202208.car.*;
import com.talberel.icc.ipms.model.v202208.device.*;
import com.talberel.icc.ipms.model.v202208.occ.*;
import com.talberel.icc.ipms.model.v202208.parkinglot.*;
import com.talberel.icc.ipms.model.v202208.payment.*;
import com.talberel.icc.ipms.model.v202208.query.*;
import com.talberel.icc.ipms.model.v202208.recahrge.*;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.http.IccResponse;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;
import com.talberel.icc.oauth.model.v202010.OauthConfigBaseInfo;
import com.talberel.icc.oauth.profile.IccProfile;
import com.talberel.icc.stubs.PlatformStandIn;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Each group of parking jobs through its SDK classes against the platform stand-in, then the
 * owner checks that run before anything is sent.
 */
public class IpmsSdkTest {
    /**
     * Shared by all tests; it is started once in start and stopped once in stop, so no single test
     * should stop it.
     */
    private static PlatformStandIn standIn;
    private static OauthConfigBaseInfo config;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 is passed in, and the port actually in use is read back with getPort when the
        // config is built.
        standIn = new PlatformStandIn(0, PlatformStandIn.CLIENT_ID, PlatformStandIn.CLIENT_SECRET);
        config = new OauthConfigBaseInfo(new HttpConfigInfo("127.0.0.1", standIn.getPort(), false),
                PlatformStandIn.CLIENT_ID, PlatformStandIn.CLIENT_SECRET);
        new IccClient(config);
    }

    @AfterClass
    public static void stop() {
        standIn.stop();
    }

    /**
     * Sets the shared config and returns the same request, so a request can be built and
     * configured in one expression; the type bound keeps the concrete class, so its setters stay
     * callable afterwards.
     */
    private static <R extends AbstractIccRequest<?>> R withConfig(R request) {
        request.setOauthConfigBaseInfo(config);
        return request;
    }

    private static <T extends IccResponse> T ok(T response) {
        // The message carries the code and errMsg, so a failed call shows the platform's reason;
        // the next assert also pins the code to 1000.
        assertTrue(response.getCode() + " " + response.getErrMsg(), response.isSuccess());
        assertEquals("1000", response.getCode());
        return response;
    }

    @Test
    public void parkingLotsAndCarports() {
        ParkinglotStatRequest stat = withConfig(new ParkinglotStatRequest());
        stat.setParkingLotId("P1");
        // Passes only if the answer echoes the lot id that was sent.
        assertEquals("P1", ok(new ParkinglotStatSDK().parkinglotStat(stat)).getData().getParkingLotId());

        // get(0) needs at least one lot in the answer; an empty list fails with an index error
        // before assertNotNull runs.
        assertNotNull(ok(new ParkinglotQuerySDK().parkinglotQuery(withConfig(new ParkinglotQueryRequest()))).getData().get(0).getId());

        ParkinglotRelFindRequest rel = withConfig(new ParkinglotRelFindRequest("P1"));
        assertEquals("P1", ok(new ParkinglotRelFindSDK().parkinglotRelFind(rel)).getData().get(0).getParkingLotId());
        // Read after sending: the id given to the constructor becomes the last path segment, e.g.
        // P1 gives .../parkinglot/rel/find/P1.
        assertTrue(rel.getUrl().endsWith("/evo-apigw/ipms/parkinglot/rel/find/P1"));

        CarportFindExistRequest exist = withConfig(new CarportFindExistRequest());
        exist.setParkingLotId("P1");
        exist.setCarportCode("C-01");
        assertEquals("C-01", ok(new CarportFindExistSDK().carportFindExist(exist)).getData().getCarportCode());

        ExistCarportAreaCodeGetRequest area = withConfig(new ExistCarportAreaCodeGetRequest());
        area.setCarportAreaCodes(Arrays.asList("A1", "B2"));
        // The whole list must come back in the same order, A1 then B2.
        assertEquals(Arrays.asList("A1", "B2"),
                ok(new ExistCarportAreaCodeGetSDK().existCarportAreaCodeGet(area)).getData().getCarportAreaCodes());
    }

    /** An owner that passes every check of OccAddRequest, with one car. */
    private static OccAddRequest validOccAdd() throws Exception {
        OccAddRequest request = withConfig(new OccAddRequest());
        // OwnerVO and its nested types are inner classes, so each is created through an enclosing
        // instance: request.new OwnerVO(), then owner.new and cur.new.
        OccAddRequest.OwnerVO owner = request.new OwnerVO();
        owner.setOwner("张三");
        owner.setOwnerCode("O001");
        owner.setCertificateType("111");
        owner.setIdentityCard("110101199001011234");
        owner.setOwnerTel("13800000000");
        owner.setOwnerEmail("zhang.san@example.com");
        owner.setDeptId("1");
        owner.setDeptName("根部门");
        OccAddRequest.OwnerVO.OwnerParkingLotParkedCur cur = owner.new OwnerParkingLotParkedCur();
        cur.setOwnerTypeId("1");
        cur.setTotalParkCur(1);
        OccAddRequest.OwnerVO.OwnerParkingLotParkedCur.ParkingLotVo lot = cur.new ParkingLotVo();
        lot.setParkingLotId("P1");
        lot.setParkingLot("一号车场");
        lot.setParkingLotCode("PL01");
        // Here totalParkCur is a String, while cur above takes the Integer 1.
        lot.setTotalParkCur("1");
        cur.setParkingLotDtoList(Collections.singletonList(lot));
        owner.setOwnerParkingLotParkedCurs(Collections.singletonList(cur));
        request.setOwnerVO(owner);
        // The car is created through owner but attached to the request with setCarVOList, not to
        // the owner.
        OccAddRequest.OwnerVO.CarVO car = owner.new CarVO();
        car.setCarNum("京A12345");
        car.setCarColor("1");
        car.setCarNumColor("1");
        car.setCarType("1");
        car.setParkinglotCode("PL01");
        car.setCarBrand("1");
        car.setDeptId("1");
        car.setDeptName("根部门");
        request.setCarVOList(Collections.singletonList(car));
        return request;
    }

    @Test
    public void owners() throws Exception {
        OccAddRequest add = validOccAdd();
        // The id returned by the add drives every later owner call in this test, so the add must
        // run first.
        Long ownerId = ok(new OccAddSDK().occAdd(add)).getData().getId();
        assertNotNull(ownerId);

        OccUpdateRequest update = withConfig(new OccUpdateRequest());
        update.setOwnerId(ownerId);
        // Reusing the added OwnerVO satisfies OccUpdateRequest's non-null ownerVO check.
        update.setOwnerVO(add.getOwnerVO());
        ok(new OccUpdateSDK().OccUpdate(update));

        assertNotNull(ok(new OccFindSDK().OccFind(withConfig(new OccFindRequest(ownerId)))).getData().getId());

        OccDeleteBatchRequest delete = withConfig(new OccDeleteBatchRequest());
        // The delete takes ids as strings, so the Long id is turned into text, e.g. 7L becomes
        // "7".
        delete.setOwnerId(Collections.singletonList(String.valueOf(ownerId)));
        ok(new OccDeleteBatchSDK().OccDeleteBatch(delete));

        // get(0) requires at least one owner type in the answer.
        assertNotNull(ok(new OwnerTypeListSDK().OwnerTypeList(withConfig(new OwnerTypeListRequest()))).getData().get(0).getId());
    }

    @Test
    public void cars() {
        CarAddRequest add = withConfig(new CarAddRequest());
        add.setOwnerId(7L);
        add.setCarNum("京A12345");
        add.setCarNumColor("1");
        add.setCarType("1");
        // Owner 7 is a fixed value; this test does not create an owner first.
        Long carId = ok(new CarAddSDK().CarAdd(add)).getData().getId();
        assertNotNull(carId);

        CarFindByIdRequest find = withConfig(new CarFindByIdRequest(carId));
        assertNotNull(ok(new CarFindByIdSDK().CarFindById(find)).getData().getId());
        // Read after sending: the car id becomes the last path segment, e.g. id 5 gives
        // .../ipms/car/find/5.
        assertTrue(find.getUrl().endsWith("/evo-apigw/ipms/car/find/" + carId));

        CarListCountRequest count = withConfig(new CarListCountRequest());
        count.setCarNum("京A12345");
        // Only checks that count data came back, not its value.
        assertNotNull(ok(new CarListCountSDK().CarListCount(count)).getData());

        CarDeleteBatchRequest delete = withConfig(new CarDeleteBatchRequest());
        delete.setCarIds(Collections.singletonList(carId));
        ok(new CarDeleteBatchSDK().CarDeleteBatch(delete));
    }

    @Test
    public void recordsMonthCardsAndPayments() {
        CarcaptureFindConditionsRequest captures = withConfig(new CarcaptureFindConditionsRequest());
        captures.setCarNum("京A12345");
        captures.setStartTime("2024-01-01 00:00:00");
        // Times are plain strings in yyyy-MM-dd HH:mm:ss form, here spanning one day.
        captures.setEndTime("2024-01-02 00:00:00");
        captures.setPageNum(1);
        captures.setPageSize(10);
        assertEquals("京A12345", ok(new CarcaptureFindConditionsSDK().CarcaptureFindConditions(captures)).getData().get(0).getCarNum());

        ConsumeRecordListRequest consumes = withConfig(new ConsumeRecordListRequest());
        consumes.setCarNum("京A12345");
        // Only carNum is set; ConsumeRecordListRequest checks nothing, so the times and paging may
        // be left out.
        assertEquals("京A12345", ok(new ConsumeRecordListSDK().ConsumeRecordList(consumes)).getData().get(0).getCarNum());

        MonthCardRechargeFindRequest monthCard = withConfig(new MonthCardRechargeFindRequest());
        monthCard.setCarNum("京A12345");
        assertEquals("京A12345", ok(new MonthCardRechargeFindSDK().MonthCardRechargeFind(monthCard)).getData().getCarNum());

        MonthCardRechargeChargeRequest charge = withConfig(new MonthCardRechargeChargeRequest());
        charge.setCarNum("京A12345");
        charge.setValidEndTime("2025-01-01 00:00:00");
        // Built from a string, so the amount is exactly 100.50 with scale 2, without the rounding
        // a double literal would bring.
        charge.setMoney(new BigDecimal("100.50"));
        ok(new MonthCardRechargeChargeSDK().MonthCardRechargeCharge(charge));

        IntegrationKingdoPaymentInfoRequest fee = withConfig(new IntegrationKingdoPaymentInfoRequest());
        fee.setCarNum("京A12345");
        assertEquals("京A12345", ok(new IntegrationKingdoPaymentInfoSDK().IntegrationKingdoPaymentInfo(fee)).getData().getCarNum());

        IntegrationKingdoPaymentSuccessRequest paid = withConfig(new IntegrationKingdoPaymentSuccessRequest());
        paid.setCarNum("京A12345");
        paid.setOrderNo("NO-1");
        paid.setMoney(new BigDecimal("5"));
        ok(new IntegrationKingdoPaymentSuccessSDK().IntegrationKingdoPaymentSuccess(paid));
    }

    @Test
    public void devicesAndBarrier() {
        DeviceAddRequest add = withConfig(new DeviceAddRequest());
        add.setDeviceCode("D1");
        add.setDeviceName("东门");
        assertNotNull(ok(new DeviceAddSDK().deviceAdd(add)).getData().getId());

        DeviceUapdateRequest update = withConfig(new DeviceUapdateRequest());
        update.setDeviceCode("D1");
        update.setDeviceName("东门入口");
        // The update reuses the code D1 from the add and changes only the name; deviceCode is the
        // field DeviceUapdateRequest requires.
        ok(new DeviceUapdateSDK().deviceUapdate(update));

        DeviceDeleteRequest delete = withConfig(new DeviceDeleteRequest());
        delete.setDeviceCodes(Collections.singletonList("D1"));
        ok(new DeviceDeleteSDK().deviceDelete(delete));

        DeviceLedGetRequest led = withConfig(new DeviceLedGetRequest("2"));
        assertEquals("2", ok(new DeviceLedGetSDK().deviceLedGet(led)).getData().get(0).getType());
        // Read after sending: the LED type given to the constructor becomes the last path segment.
        assertTrue(led.getUrl().endsWith("/evo-apigw/ipms/api/evo/device/led/2"));

        DeviceServerGetRequest server = withConfig(new DeviceServerGetRequest("ipms"));
        assertEquals("ipms", ok(new DeviceServerGetSDK().deviceServerGet(server)).getData().get(0).getCategory());
        // Same path pattern: the category ipms given to the constructor ends the URL and comes
        // back as the first server's category.
        assertTrue(server.getUrl().endsWith("/evo-apigw/ipms/api/evo/device/server/ipms"));

        BarrieraControlRequest barrier = withConfig(new BarrieraControlRequest());
        barrier.setChannelId("D1$1$0$0");
        barrier.setCommand("open");
        ok(new BarrieraControlSDK().barrieraControl(barrier));
    }

    @Test
    public void alarmLinks() {
        AlarmLinkRequest link = withConfig(new AlarmLinkRequest());
        link.setAlarmType("1");
        link.setChannelId("D1$1$0$0");
        link.setLinkType("1");
        String linkId = ok(new AlarmLinkSDK().alarmLink(link)).getData().getId();
        assertNotNull(linkId);

        AlarmLinkGetRequest get = withConfig(new AlarmLinkGetRequest(linkId));
        // The link id returned by the create call is reused for the lookup and ends its URL.
        assertNotNull(ok(new AlarmLinkGetSDK().alarmLinkGet(get)).getData().getId());
        assertTrue(get.getUrl().endsWith("/evo-apigw/ipms/evo-event/alarm-link/" + linkId));

        AlarmPlanDeleteRequest delete = withConfig(new AlarmPlanDeleteRequest());
        delete.setId("9");
        ok(new AlarmPlanDeleteSDK().alarmPlanDelete(delete));
    }

    /** A failed check answers with its code and leaves the url unsent (not yet given the host). */
    private static void refused(OccAddRequest request, String code, String arg) {
        // occAdd returns a failing response rather than throwing, so the check's code and first
        // argument can be compared directly.
        OccAddResponse response = new OccAddSDK().occAdd(request);
        assertFalse(response.isSuccess());
        assertEquals(code, response.getCode());
        assertEquals(arg, response.getArgs()[0]);
        // The scheme is followed directly by /evo-apigw/, with nothing in between.
        assertTrue(request.getUrl().startsWith(IccProfile.URL_SCHEME + "/evo-apigw/"));
    }

    @Test
    public void occAddChecksAnswerTheirCodesAndSendNothing() throws Exception {
        // Each case starts from a fully valid owner and breaks one field, so the refusal can only
        // come from that field.
        OccAddRequest noOwner = validOccAdd();
        noOwner.getOwnerVO().setOwner("");
        // An empty name answers with 1001 and the argument ownerVo.owner.
        refused(noOwner, "1001", "ownerVo.owner");

        OccAddRequest longTel = validOccAdd();
        // Twelve digits, one more than the eleven of the valid number, answer with 1002.
        longTel.getOwnerVO().setOwnerTel("138000000001");
        refused(longTel, "1002", "ownerVo.ownerTel");

        OccAddRequest badEmail = validOccAdd();
        badEmail.getOwnerVO().setOwnerEmail("zhang.san@");
        // An address with nothing after the @ answers with 1002; the argument strings are compared
        // exactly, including ownerVO here versus ownerVo above.
        refused(badEmail, "1002", "ownerVO.ownerEmail");
    }

    @Test
    public void pathVariableIsFilledFromTheCurrentId() {
        OccFindRequest find = withConfig(new OccFindRequest(1L));
        // The id changes after construction: 1 goes to the constructor, then 42 is set.
        find.setOwnerId(42L);
        ok(new OccFindSDK().OccFind(find));
        // Passes only if the URL uses the id that is current at send time, so it must end in
        // /occ/find/42, not /occ/find/1.
        assertTrue(find.getUrl(), find.getUrl().endsWith("/evo-apigw/ipms/occ/find/42"));
    }
}
