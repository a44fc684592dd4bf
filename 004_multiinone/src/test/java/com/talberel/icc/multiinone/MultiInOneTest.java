/*
 * Runs the multi-in-one SDKs end to end against a PlatformStandIn started on a free local port,
 * and checks both successful results and the error codes and messages they report. All tests share
 * one config that points at that port, set on each request through withConfig. Helpers build
 * playback, person-card, detail-query and subscription requests with fixed values that later
 * assertions rely on. consoleOf captures standard output during a call, so tests can check what
 * was logged and that the client secret never appears. Some tests also read data the SDK writes
 * back into the request objects.
 */
package com.talberel.icc.multiinone;

import com.talberel.icc.brm.model.v202010.card.BrmCard;
import com.talberel.icc.brm.model.v202010.person.BrmPersonBatchAddRequest;
import com.talberel.icc.multiinone.admin.PlayBackSDK;
import com.talberel.icc.multiinone.admin.domain.RecordInfo;
import com.talberel.icc.multiinone.admin.vo.AlarmInfo;
import com.talberel.icc.multiinone.admin.vo.AlarmPlayBackRequest;
import com.talberel.icc.multiinone.admin.vo.CommonPlayBackRequest;
import com.talberel.icc.multiinone.admin.vo.OperateDirectRequest;
import com.talberel.icc.multiinone.admin.vo.PlayBackResponse;
import com.talberel.icc.multiinone.admin.vo.RealTimeRequest;
import com.talberel.icc.multiinone.admin.vo.StartTalkRequest;
import com.talberel.icc.multiinone.admin.vo.StartTalkResponse;
import com.talberel.icc.multiinone.brm.AddPersonCardSDK;
import com.talberel.icc.multiinone.brm.PushPersonCardToThirdPartySDK;
import com.talberel.icc.multiinone.brm.QueryPersonDetailSDK;
import com.talberel.icc.multiinone.brm.domain.CardInfo;
import com.talberel.icc.multiinone.brm.domain.PersonInfo;
import com.talberel.icc.multiinone.brm.vo.AddPersonCardRequest;
import com.talberel.icc.multiinone.brm.vo.AddPersonCardResponse;
import com.talberel.icc.multiinone.brm.vo.QueryPersonDetailRequest;
import com.talberel.icc.multiinone.brm.vo.QueryPersonDetailResponse;
import com.talberel.icc.multiinone.event.EventSubcribeSDK;
import com.talberel.icc.multiinone.event.domain.BaseEventSubcribeInfo;
import com.talberel.icc.multiinone.event.vo.CancelSubcribeRequest;
import com.talberel.icc.multiinone.event.vo.EventSubcribeRequest;
import com.talberel.icc.multiinone.event.vo.SimpleEventSubcribeRequest;
import com.talberel.icc.multiinone.utils.EventParamsUtils;
import com.talberel.icc.multiinone.vims.VimsPersonAuthSDK;
import com.talberel.icc.multiinone.vims.vo.PersonAuthRequest;
import com.talberel.icc.multiinone.vims.vo.PersonAuthResponse;
import com.talberel.icc.multiinone.visitor.vo.AppointmentRequest;
import com.talberel.icc.multiinone.visitor.vo.CommunityAppointmentRequest;
import com.talberel.icc.multiinone.vo.BaseRequest;
import com.talberel.icc.multiinone.vo.BaseResponse;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;
import com.talberel.icc.oauth.model.v202010.OauthConfigBaseInfo;
import com.talberel.icc.stubs.PlatformStandIn;
import com.talberel.icc.vims.model.v202207.auth.FaceAuthRequest;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class MultiInOneTest {
    /**
     * Channel id used by the playback and direction requests. RealTimeRequest accepts it, but the
     * same id with its second $-separated part changed to 2 is refused as a non-video channel.
     */
    private static final String CHANNEL = "1000001$1$0$0";
    private static PlatformStandIn standIn;
    private static OauthConfigBaseInfo config;

    /**
     * Port 0 lets the PlatformStandIn pick a free port, which getPort reads back for the shared
     * config. The IccClient built at the end is not kept, so only the work its constructor does
     * for this config matters.
     */
    @BeforeClass
    public static void start() throws Exception {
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
     * Sets the shared config and returns the same object. This lets a request be built and
     * configured in one expression while keeping its own type.
     */
    private static <T extends BaseRequest> T withConfig(T request) {
        request.setOauthConfigBaseInfo(config);
        return request;
    }

    /**
     * Builds a common playback request on CHANNEL. type picks the address form (hls gives http
     * addresses, rtsp gives rtsp ones). start and end are text timestamps that the SDK must parse,
     * as the bad-format test shows.
     */
    private static CommonPlayBackRequest commonPlayBack(String type, String source, String start, String end) {
        CommonPlayBackRequest request = withConfig(new CommonPlayBackRequest());
        request.setType(type);
        request.setChannelId(CHANNEL);
        request.setRecordSource(source);
        request.setStartTime(start);
        request.setEndTime(end);
        return request;
    }

    /**
     * The alarm code ALARM-7 is checked later in two places: in the console log and as the record
     * name of the returned address.
     */
    private static AlarmPlayBackRequest alarmPlayBack(String type) {
        AlarmPlayBackRequest request = withConfig(new AlarmPlayBackRequest());
        AlarmInfo alarm = new AlarmInfo();
        alarm.setAlarmCode("ALARM-7");
        request.setData(alarm);
        request.setType(type);
        request.setClientType("WINPC");
        request.setClientMac("00:11:22:33:44:55");
        return request;
    }

    /** Each address of the single record ends with the token, and the first has the given start. */
    private static RecordInfo assertAddresses(PlayBackResponse response, String prefix) {
        assertEquals(response.getErrMsg(), Constants.SUCESS_CODE, response.getCode());
        assertEquals(1, response.getUrlList().size());
        RecordInfo record = response.getUrlList().get(0);
        List<String> urls = record.getRtspUrl();
        assertEquals(2, urls.size());
        assertTrue(urls.get(0), urls.get(0).startsWith(prefix));
        String token = urls.get(0).substring(urls.get(0).indexOf("?token=") + 7);
        assertTrue(token.length() > 0 && urls.get(1).endsWith("?token=" + token));
        return record;
    }

    /** What the SDK writes to the console log while the call runs. */
    private static String consoleOf(Runnable call) {
        // The finally block restores the original System.out even if the call throws. The
        // capturing stream flushes automatically, so all output is in the buffer when it is read.
        PrintStream console = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            call.run();
        } finally {
            System.setOut(console);
        }
        return log.toString();
    }

    @Test
    public void playbackAddressesCarryTheToken() {
        PlayBackSDK sdk = new PlayBackSDK();
        RecordInfo hls = assertAddresses(sdk.getCommonPlayBackUrl(
                commonPlayBack("hls", "3", "2024-01-01 08:00:00", "2024-01-01 09:00:00")), "http://");
        assertTrue(hls.getRtspUrl().get(0).contains(".m3u8?token="));
        // Start and end are one hour apart and the record's difference is 3600, so its times are
        // in seconds.
        assertEquals(3600L, hls.getEndTime() - hls.getStartTime());
        assertAddresses(sdk.getCommonPlayBackUrl(
                commonPlayBack("rtsp", "2", "2024-01-01 08:00:00", "2024-01-01 09:00:00")), "rtsp://");
        // A one-slot array lets the lambda passed to consoleOf hand back the response, since a
        // lambda cannot assign a local variable.
        PlayBackResponse[] answer = new PlayBackResponse[1];
        String log = consoleOf(() -> answer[0] = sdk.getAlarmPlayBackUrl(alarmPlayBack("rtsp")));
        // The alarm code must reach the log, while the client secret must not.
        assertTrue(log, log.contains("ALARM-7") && !log.contains(PlatformStandIn.CLIENT_SECRET));
        RecordInfo alarm = assertAddresses(answer[0], "rtsp://");
        assertEquals("ALARM-7", alarm.getRecordName());
    }

    /**
     * Every person gets two cards, the given number first and C0FFEE0002 second. The paper number
     * is ID- plus the code, which the lookup by paper number relies on. phone and cardNumber vary
     * so that the refusal test can make each one invalid in turn.
     */
    private static AddPersonCardRequest addPersonCard(String code, String phone, String cardNumber) {
        AddPersonCardRequest request = withConfig(new AddPersonCardRequest());
        PersonInfo person = new PersonInfo();
        person.setCode(code);
        person.setName("张三");
        person.setPaperType(111);
        person.setPaperNumber("ID-" + code);
        person.setPaperAddress("北京市");
        person.setPhone(phone);
        person.setSex(1);
        request.setPersonInfo(person);
        List<CardInfo> cards = new ArrayList<>();
        for (String number : new String[]{cardNumber, "C0FFEE0002"}) {
            CardInfo card = new CardInfo();
            card.setCardNumber(number);
            card.setCategory("0");
            card.setStartDate("2024-01-01 00:00:00");
            card.setEndDate("2030-12-31 23:59:59");
            cards.add(card);
        }
        request.setCards(cards);
        return request;
    }

    /**
     * In these tests, query type 1 looks up by person id, 2 by code and 3 by paper number. Keys
     * that a type does not use are passed as null, and type 4 is refused.
     */
    private static QueryPersonDetailResponse detail(String type, Long id, String code, String paperNumber) {
        QueryPersonDetailRequest request = withConfig(new QueryPersonDetailRequest());
        request.setQueryPersonType(type);
        request.setPersonId(id);
        request.setCode(code);
        request.setPaperNumber(paperNumber);
        return new QueryPersonDetailSDK().queryDetail(request);
    }

    @Test
    public void addedPersonIsFoundByIdCodeAndPaperNumberWithItsCards() throws Exception {
        // A small temporary file serves as the face image. Only its name is checked later, as the
        // end of the stored biosignature path.
        File face = File.createTempFile("face", ".jpg");
        face.deleteOnExit();
        Files.write(face.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2});
        AddPersonCardRequest request = addPersonCard("P-ADD-1", "13800000000", "C0FFEE0001");
        request.getPersonInfo().setFaceImage(face);
        AddPersonCardResponse added = new AddPersonCardSDK().addPersonAndCards(request);
        assertEquals(added.getErrMsg(), Constants.SUCESS_CODE, added.getCode());
        assertNotNull(added.getPersonId());

        // The same added person must come back from all three lookup types with identical content.
        for (QueryPersonDetailResponse found : Arrays.asList(detail("1", added.getPersonId(), null, null),
                detail("2", null, "P-ADD-1", null), detail("3", null, null, "ID-P-ADD-1"))) {
            assertEquals(found.getErrMsg(), Constants.SUCESS_CODE, found.getCode());
            PersonInfo person = found.getPersonInfo();
            assertEquals(added.getPersonId(), person.getId());
            assertEquals("张三", person.getName());
            // The request sets no department, yet the stored person is expected in department 1.
            assertEquals(Long.valueOf(1), person.getDepartmentId());
            assertTrue(person.getPersonBiosignatures().get(0).getPath().endsWith("/" + face.getName()));
            assertEquals(2, found.getCards().size());
            // Card order follows the request: the first card is the number passed in, and it must
            // have been given an id.
            assertEquals("C0FFEE0001", found.getCards().get(0).getCardNumber());
            assertNotNull(found.getCards().get(0).getId());
        }
    }

    /**
     * Fills in the config and the receiving endpoint for any subscription info type. It returns
     * the object typed as passed in, so the caller can keep setting subtype fields.
     */
    private static <T extends BaseEventSubcribeInfo> T receiver(T info, String name) {
        withConfig(info);
        info.setReceiveIp("127.0.0.1");
        info.setReceivePort(8081);
        info.setUri("/events");
        info.setName(name);
        return info;
    }

    @Test
    public void eventSubscriptionsAreAcceptedAndCancelled() {
        EventSubcribeSDK sdk = new EventSubcribeSDK();
        SimpleEventSubcribeRequest simple = receiver(new SimpleEventSubcribeRequest(), "simple");
        simple.setTypesConfigs(Collections.singletonMap("business", Collections.singletonList("personAdd")));
        EventSubcribeRequest prepared = withConfig(new EventSubcribeRequest());
        prepared.setSubscribeVo(EventParamsUtils.simpleSubscribeVo("127.0.0.1", 8081, "/events", true, "prepared",
                simple.getTypesConfigs()));
        CancelSubcribeRequest cancel = withConfig(new CancelSubcribeRequest());
        cancel.setName("simple");
        // Arrays.asList evaluates its arguments left to right, so the three subscriptions are made
        // before the subscription named simple is cancelled.
        for (BaseResponse response : Arrays.asList(sdk.simpleEventSubcribe(simple), sdk.eventSubscribe(prepared),
                new PushPersonCardToThirdPartySDK().eventSubscribe(receiver(new BaseEventSubcribeInfo(), "push")),
                sdk.cancelSubcribe(cancel))) {
            assertEquals(response.getErrMsg(), Constants.SUCESS_CODE, response.getCode());
        }
    }

    @Test
    public void vimsPersonAuthGivesGeneratedIdsToPersonsCardsAndFaceOwners() throws Exception {
        PersonAuthRequest request = withConfig(new PersonAuthRequest());
        PersonAuthRequest.PersonInfos persons = new PersonAuthRequest.PersonInfos();
        List<BrmPersonBatchAddRequest.Person> personList = new ArrayList<>();
        List<FaceAuthRequest.Owner> owners = new ArrayList<>();
        // Persons and owners are built in pairs with no ids, so the owners list lines up by
        // position with the persons.
        for (String code : new String[]{"V-1", "V-2"}) {
            BrmPersonBatchAddRequest.Person person = new BrmPersonBatchAddRequest.Person();
            person.setCode(code);
            person.setName("访客" + code);
            personList.add(person);
            FaceAuthRequest.Owner owner = new FaceAuthRequest.Owner();
            owner.setFacePath("/upload/" + code + ".jpg");
            owners.add(owner);
        }
        persons.setPersonList(personList);
        request.setPersonInfos(persons);
        PersonAuthRequest.CardInfos cards = new PersonAuthRequest.CardInfos();
        cards.setCardList(Collections.singletonList(BrmCard.builder().cardNumber("12345678").cardType("1")
                .category("1").startDate("2024-01-01 00:00:00").endDate("2030-01-01 00:00:00").build()));
        request.setCardInfos(cards);
        PersonAuthRequest.FaceAuthInfo face = new PersonAuthRequest.FaceAuthInfo();
        face.setOwners(owners);
        face.setDeviceCodes(Collections.singletonList("VTO-1"));
        request.setFaceAuthInfo(face);
        PersonAuthRequest.CardAuthInfo card = new PersonAuthRequest.CardAuthInfo();
        card.setDeviceCodes(Collections.singletonList("VTO-1"));
        request.setCardAuthInfo(card);

        PersonAuthResponse[] answer = new PersonAuthResponse[1];
        String log = consoleOf(() -> answer[0] = new VimsPersonAuthSDK().personAuth(request));
        // The log must name the personAuth call but contain neither the client secret nor any
        // person name; every person name starts with 访客.
        assertTrue(log, log.contains("personAuth") && !log.contains(PlatformStandIn.CLIENT_SECRET) && !log.contains("访客"));
        PersonAuthResponse response = answer[0];
        assertEquals(response.getErrMsg(), Constants.SUCESS_CODE, response.getCode());
        assertTrue(response.isSuccess());
        // The SDK writes generated ids back into the caller's objects. Each person gets a distinct
        // id, the owner at the same index gets that person's id, and the card gets an id of its
        // own.
        assertNotNull(personList.get(0).getId());
        assertTrue(!personList.get(0).getId().equals(personList.get(1).getId()));
        assertEquals(personList.get(1).getId(), owners.get(1).getId());
        assertNotNull(cards.getCardList().get(0).getId());
    }

    @Test
    public void startTalkIsSentWithIccClient() throws Exception {
        StartTalkRequest request = new StartTalkRequest();
        request.setOauthConfigBaseInfo(config);
        // StartTalkData is an inner class, so it is created through the request instance.
        StartTalkRequest.StartTalkData data = request.new StartTalkData();
        data.setDeviceCode("1000001");
        data.setTalkType("1");
        data.setAudioBit("16");
        data.setAudioType("2");
        data.setSampleRate("8000");
        data.setChannelSeq("0");
        request.setData(data);
        // Called by hand because the request is sent straight through IccClient.doAction rather
        // than through an SDK method that runs these checks.
        request.valid();
        request.businessValid();
        StartTalkResponse response = new IccClient(config).doAction(request, request.getResponseClass());
        assertTrue(response.isSuccess());
        // The response data holds a nested data map in which the device code that was sent comes
        // back.
        assertEquals("1000001", ((Map<?, ?>) response.getData().get("data")).get("deviceCode"));
    }

    /**
     * Runs a check that must throw. It returns the message of a multiinone BusinessException, or
     * the first argument (the field name) of an oauth BusinessException. Any other exception
     * propagates, and a check that does not throw fails the test, so the trailing null is never
     * returned.
     */
    private static String refusal(Runnable check) {
        try {
            check.run();
        } catch (com.talberel.icc.multiinone.exception.BusinessException e) {
            return e.getMsg();
        } catch (com.talberel.icc.oauth.exception.BusinessException e) {
            return String.valueOf(e.getArgs()[0]);
        }
        fail("not refused");
        return null;
    }

    @Test
    public void requestsWithoutSdkAreCheckedByValid() {
        AppointmentRequest appointment = withConfig(new AppointmentRequest());
        appointment.setIsv_id("H-1");
        appointment.setV_name("李四");
        appointment.setV_phone("13912345678");
        appointment.setV_certificateType("111");
        appointment.setV_certificateNumber("A1234567");
        appointment.setV_reason("会议");
        appointment.setV_timeStr("2024-05-01 09:00:00");
        appointment.setV_lvTimeStr("2024-05-01 18:00:00");
        // Each request first passes valid with all fields set. Then one field is changed, so the
        // refusal can be tied to that field alone.
        appointment.valid();
        // 2024-02-30 has the right shape but is not a real date, and it is refused as an invalid
        // leave time.
        appointment.setV_lvTimeStr("2024-02-30 18:00:00");
        assertEquals("预约离访时间格式非法", refusal(appointment::valid));

        CommunityAppointmentRequest community = withConfig(new CommunityAppointmentRequest());
        community.setIsvCode("H-1");
        community.setV_name("李四");
        community.setV_phone("010-12345678");
        community.setV_certificateType("111");
        community.setV_certificateNumber("A1234567");
        community.setV_reason("送货");
        community.setV_timeStr("2024-05-01 09:00:00");
        community.setV_lvTimeStr("2024-05-01 18:00:00");
        community.valid();
        community.setV_plateNumber("A1");
        assertEquals("访客车牌号非法", refusal(community::valid));

        RealTimeRequest realTime = withConfig(new RealTimeRequest());
        realTime.setChannelId(CHANNEL);
        realTime.setStreamType("1");
        realTime.setType("flv");
        realTime.valid();
        realTime.setChannelId("1000001$2$0$0");
        assertEquals("非视频通道", refusal(realTime::valid));

        OperateDirectRequest operate = withConfig(new OperateDirectRequest());
        OperateDirectRequest.OperateDirectData direct = operate.new OperateDirectData();
        direct.setStepX("8");
        direct.setStepY("1");
        direct.setDirect("3");
        direct.setChannelId(CHANNEL);
        direct.setCommand("1");
        direct.setExtend("{}");
        operate.setData(direct);
        operate.valid();
        direct.setStepY("9");
        // This refusal comes from the oauth exception, so the result is the field path data.stepY;
        // a stepY of 1 was accepted above.
        assertEquals("data.stepY", refusal(operate::valid));
    }

    @Test
    public void hlsAlarmPlaybackIsRefused() {
        // Alarm playback refuses the hls type with code 1002 and returns no addresses.
        PlayBackResponse response = new PlayBackSDK().getAlarmPlayBackUrl(alarmPlayBack("hls"));
        assertEquals("1002", response.getCode());
        assertNull(response.getUrlList());
    }

    @Test
    public void emptyRecordListIsReportedAsNotFound() {
        // Equal start and end times find no records. This is reported as code 1001 with its
        // message and no list.
        PlayBackResponse response = new PlayBackSDK().getCommonPlayBackUrl(
                commonPlayBack("rtsp", "3", "2024-01-01 08:00:00", "2024-01-01 08:00:00"));
        assertEquals("1001", response.getCode());
        assertEquals("No general recording information found.", response.getErrMsg());
        assertNull(response.getUrlList());
    }

    @Test
    public void failedRecordQueriesAreReportedAsBusinessErrors() throws Exception {
        // A start time with slashes and no seconds fails inside the SDK. It is reported as a
        // system error with the common playback message.
        PlayBackResponse badStart = new PlayBackSDK().getCommonPlayBackUrl(
                commonPlayBack("rtsp", "3", "2024/01/01 08:00", "2024-01-01 09:00:00"));
        assertEquals(Constants.SYSTEMERROR_CODE, badStart.getCode());
        assertEquals("An exception occurs when obtaining common play back information.", badStart.getErrMsg());

        // A second server is started only so that a client can be constructed for its config. It
        // is then stopped, so the alarm call goes to a port where nothing answers.
        PlatformStandIn gone = new PlatformStandIn(0, PlatformStandIn.CLIENT_ID, PlatformStandIn.CLIENT_SECRET);
        OauthConfigBaseInfo goneConfig = new OauthConfigBaseInfo(new HttpConfigInfo("127.0.0.1", gone.getPort(), false),
                PlatformStandIn.CLIENT_ID, PlatformStandIn.CLIENT_SECRET);
        new IccClient(goneConfig);
        gone.stop();
        AlarmPlayBackRequest alarm = alarmPlayBack("rtsp");
        alarm.setOauthConfigBaseInfo(goneConfig);
        PlayBackResponse noAnswer = new PlayBackSDK().getAlarmPlayBackUrl(alarm);
        assertEquals("An exception occurs when obtaining alarm play back information.", noAnswer.getErrMsg());
        assertNull(noAnswer.getUrlList());
    }

    @Test
    public void badCardNumberOrPhoneIsRefusedBeforeAnyCall() throws Exception {
        int closedPort;
        // Binding port 0 and then closing the socket yields a local port with no listener, so any
        // call that gets past validation fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        OauthConfigBaseInfo unreachable = new OauthConfigBaseInfo(new HttpConfigInfo("127.0.0.1", closedPort, false),
                PlatformStandIn.CLIENT_ID, PlatformStandIn.CLIENT_SECRET);
        AddPersonCardSDK sdk = new AddPersonCardSDK();
        // Each case gives a phone, a card number and the expected message. A lowercase card number
        // and a ten-digit phone are refused by validation. Only the valid pair reaches the network
        // and fails with the system error, which shows that validation comes first.
        String[][] cases = {{"13800000000", "c0ffee01", "卡号非法"}, {"1380000000", "C0FFEE01", "电话非法"},
                {"13800000000", "C0FFEE01", Constants.SYSTEMERROR_MSG}};
        for (String[] c : cases) {
            AddPersonCardRequest request = addPersonCard("P-BAD", c[0], c[1]);
            request.setOauthConfigBaseInfo(unreachable);
            AddPersonCardResponse response = sdk.addPersonAndCards(request);
            assertEquals(c[2], response.getErrMsg());
            assertNull(response.getPersonId());
        }
    }

    @Test
    public void codeSearchFindsTheEqualCodeAmongMatchesAndAnUnsavedIdIsNotFound() throws Exception {
        // QX0012 also contains QX001. If the code search returns several matches, the detail query
        // must still pick the one whose code is exactly QX001.
        for (String code : new String[]{"QX0012", "QX001"}) {
            assertEquals(Constants.SUCESS_CODE, new AddPersonCardSDK().addPersonAndCards(addPersonCard(code, "13800000000", "C0FFEE0003")).getCode());
        }
        QueryPersonDetailResponse found = detail("2", null, "QX001", null);
        assertEquals(found.getErrMsg(), Constants.SUCESS_CODE, found.getCode());
        assertEquals("QX001", found.getPersonInfo().getCode());

        // No person was added with id 999999, so the lookup returns 404 and no person.
        QueryPersonDetailResponse missing = detail("1", 999999L, null, null);
        assertEquals("404", missing.getCode());
        assertNull(missing.getPersonInfo());
    }

    @Test
    public void unknownQueryTypeIsRefused() {
        // Type 4 is refused even though id, code and paper number are all supplied.
        QueryPersonDetailResponse response = detail("4", 1L, "P-ADD-1", "ID-P-ADD-1");
        assertEquals("查询类型非法", response.getErrMsg());
        assertNull(response.getPersonInfo());
    }
}
