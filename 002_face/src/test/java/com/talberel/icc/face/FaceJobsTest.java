/*
 * Runs the face module's requests end to end against a PlatformStandIn server that is started once
 * for the whole class. Two call paths are covered. SDK wrapper classes take a request that carries
 * its own OauthConfigBaseInfo and return a response even when the call fails. IccClient.doAction
 * takes a bare request together with the class named by its getResponseClass. The shared config
 * and client are built in start and reused by every test, and stop shuts the server after the last
 * one. Further tests check how path placeholders end up in request URLs and how validation and
 * configuration failures are reported.
 */
package com.talberel.icc.face;

import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.face.model.v202207.SDK.ChannelGroupAddBatchSDK;
import com.talberel.icc.face.model.v202207.SDK.ChannelGroupDelBatchSDK;
import com.talberel.icc.face.model.v202207.SDK.ChannelGroupSearchSDK;
import com.talberel.icc.face.model.v202207.SDK.DeptGetSDK;
import com.talberel.icc.face.model.v202207.SDK.DeptGroupSyncSDK;
import com.talberel.icc.face.model.v202207.channelGroup.ChannelGroupAddBatchRequest;
import com.talberel.icc.face.model.v202207.channelGroup.ChannelGroupAddBatchResponse;
import com.talberel.icc.face.model.v202207.channelGroup.ChannelGroupDelBatchRequest;
import com.talberel.icc.face.model.v202207.channelGroup.ChannelGroupDelBatchResponse;
import com.talberel.icc.face.model.v202207.channelGroup.ChannelGroupSearchRequest;
import com.talberel.icc.face.model.v202207.channelGroup.ChannelGroupSearchResponse;
import com.talberel.icc.face.model.v202207.deptGroup.DeptGroupSyncRequest;
import com.talberel.icc.face.model.v202207.deptGroup.DeptGroupSyncResponse;
import com.talberel.icc.face.model.v202207.deptGroup.GetDeptRequest;
import com.talberel.icc.face.model.v202207.deptGroup.GetDeptResponse;
import com.talberel.icc.face.model.v202207.itcNonmotorAlarm.ItcNonmotorAlarmPageRequest;
import com.talberel.icc.face.model.v202207.itcNonmotorAlarm.ItcNonmotorAlarmPageResponse;
import com.talberel.icc.face.model.v202207.itcPersonFeature.ItcPersonFeaturePageRequest;
import com.talberel.icc.face.model.v202207.itcPersonFeature.ItcPersonFeaturePageResponse;
import com.talberel.icc.face.model.v202207.sysCode.SysCodeGetCodeRequest;
import com.talberel.icc.face.model.v202207.sysCode.SysCodeGetFeatureRequest;
import com.talberel.icc.face.model.v202207.sysCode.SysCodeGetFeatureResponse;
import com.talberel.icc.face.model.v202207.tree.GetDevChnIdsAndNameRequest;
import com.talberel.icc.face.model.v202207.tree.GetDevChnIdsAndNameResponse;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;
import com.talberel.icc.oauth.model.v202010.OauthConfigBaseInfo;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;
import com.talberel.icc.oauth.profile.IccProfile;
import com.talberel.icc.stubs.PlatformStandIn;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class FaceJobsTest {
    /**
     * One channel id reused as input and as the expected echo; it also appears verbatim as the
     * last segment of the search URL.
     */
    private static final String CHANNEL = "1000001$1$0$0";
    private static PlatformStandIn standIn;
    private static OauthConfigBaseInfo config;
    private static IccClient client;

    @BeforeClass
    public static void start() throws Exception {
        standIn = new PlatformStandIn(0, PlatformStandIn.CLIENT_ID, PlatformStandIn.CLIENT_SECRET);
        // The config takes its port from standIn.getPort() rather than from the 0 passed to the
        // constructor.
        config = new OauthConfigBaseInfo(new HttpConfigInfo("127.0.0.1", standIn.getPort(), false),
                PlatformStandIn.CLIENT_ID, PlatformStandIn.CLIENT_SECRET);
        // The client is built from the same config, so the doAction tests below send requests
        // without setting a config on each one.
        client = new IccClient(config);
    }

    @AfterClass
    public static void stop() {
        standIn.stop();
    }

    /**
     * Adds CHANNEL to groups 7 and 8, removes it from group 8, then searches; each step checks
     * that the reply echoes what was sent.
     */
    @Test
    public void channelArmingSendsChannelsAndGroups() {
        ChannelGroupAddBatchRequest add = new ChannelGroupAddBatchRequest();
        add.setOauthConfigBaseInfo(config);
        add.setChannelIds(Collections.singletonList(CHANNEL));
        add.setGroupIds(Arrays.asList(7L, 8L));
        ChannelGroupAddBatchResponse added = new ChannelGroupAddBatchSDK().channelGroupAddBatch(add);
        assertTrue(added.isSuccess());
        assertEquals(Collections.singletonList(CHANNEL), added.getData().getChannelIds());
        assertEquals(Arrays.asList(7L, 8L), added.getData().getGroupIds());

        ChannelGroupDelBatchRequest del = new ChannelGroupDelBatchRequest();
        del.setOauthConfigBaseInfo(config);
        del.setChannelIds(Collections.singletonList(CHANNEL));
        del.setGroupIds(Collections.singletonList(8L));
        ChannelGroupDelBatchResponse deleted = new ChannelGroupDelBatchSDK().channelGroupDelBatch(del);
        assertTrue(deleted.isSuccess());
        // The echo lists only group 8, the one named in the delete request.
        assertEquals(Collections.singletonList(8L), deleted.getData().getGroupIds());

        ChannelGroupSearchRequest search = new ChannelGroupSearchRequest();
        search.setOauthConfigBaseInfo(config);
        search.setChannelId(CHANNEL);
        ChannelGroupSearchResponse found = new ChannelGroupSearchSDK().channelGroupSearch(search);
        assertTrue(found.isSuccess());
        // Search takes a single channelId and answers with a list; only the first entry is
        // checked.
        assertEquals(CHANNEL, found.getData().get(0).getChannelId());
    }

    /**
     * Reads the department tree, then binds department 3 to group 7.
     */
    @Test
    public void departmentTreeAndSync() {
        GetDeptRequest dept = new GetDeptRequest();
        dept.setOauthConfigBaseInfo(config);
        GetDeptResponse tree = new DeptGetSDK().getDept(dept);
        assertTrue(tree.isSuccess());
        // The tree request sets no parameters, so the test only asserts that the first node has an
        // id.
        assertNotNull(tree.getData().get(0).getId());

        DeptGroupSyncRequest sync = new DeptGroupSyncRequest();
        sync.setOauthConfigBaseInfo(config);
        sync.setDeptId(3L);
        sync.setGroupId(7L);
        DeptGroupSyncResponse synced = new DeptGroupSyncSDK().deptGroupSync(sync);
        assertTrue(synced.isSuccess());
        // Expected values are built as Long so they compare by value with the Long ids in the
        // reply.
        assertEquals(Long.valueOf(3), synced.getData().getDeptId());
        assertEquals(Long.valueOf(7), synced.getData().getGroupId());
    }

    /**
     * Every request here goes through the shared client and passes its own getResponseClass, which
     * fixes the typed response doAction returns.
     */
    @Test
    public void queriesSentWithDoActionReachThePlatform() throws Exception {
        GetDevChnIdsAndNameRequest treeRequest = new GetDevChnIdsAndNameRequest();
        treeRequest.setType("001;1;2");
        treeRequest.setCheckStat("1");
        treeRequest.setCapability("face");
        treeRequest.setIsDomain(0);
        // businessValid is called directly before sending, so an invalid field shows up here as a
        // thrown exception rather than as a reply.
        treeRequest.businessValid();
        GetDevChnIdsAndNameResponse nodes = client.doAction(treeRequest, treeRequest.getResponseClass());
        assertEquals("001;1;2", nodes.getData().get(0).getType());
        assertEquals("face", nodes.getData().get(0).getCapability());

        SysCodeGetCodeRequest code = new SysCodeGetCodeRequest();
        code.setCode("sex");
        // The code also fills the URL path, as pathPlaceholdersAreFilled checks; here the reply
        // echoes it back.
        assertEquals("sex", client.doAction(code, code.getResponseClass()).getData().getCode());

        // Constructor form: type 3 is given at construction and becomes the last URL segment.
        SysCodeGetFeatureRequest feature = new SysCodeGetFeatureRequest(3);
        SysCodeGetFeatureResponse features = client.doAction(feature, feature.getResponseClass());
        assertEquals(Integer.valueOf(3), features.getData().get(0).getType());

        ItcPersonFeaturePageRequest page = new ItcPersonFeaturePageRequest();
        page.setPageNum(1);
        page.setPageSize(20);
        page.setSearchType("1");
        page.businessValid();
        ItcPersonFeaturePageResponse persons = client.doAction(page, page.getResponseClass());
        assertTrue(persons.isSuccess());
        // The requested page size of 20 is echoed in the page data; the alarm page below does the
        // same with 30.
        assertEquals(Integer.valueOf(20), persons.getData().getPageSize());

        ItcNonmotorAlarmPageRequest alarms = new ItcNonmotorAlarmPageRequest();
        alarms.setPageNum(1);
        alarms.setPageSize(30);
        alarms.setChnIds(CHANNEL);
        alarms.businessValid();
        ItcNonmotorAlarmPageResponse alarmPage = client.doAction(alarms, alarms.getResponseClass());
        assertTrue(alarmPage.isSuccess());
        assertEquals(Integer.valueOf(30), alarmPage.getData().getPageSize());
    }

    /**
     * Checks URL strings only; none of these requests is passed to doAction or to an SDK call
     * method.
     */
    @Test
    public void pathPlaceholdersAreFilled() throws Exception {
        ChannelGroupSearchRequest search = new ChannelGroupSearchRequest();
        search.setOauthConfigBaseInfo(config);
        search.setChannelId(CHANNEL);
        // setUrl builds the URL from the request's config: prefix URL, then the search path, then
        // channelId, giving prefix + "/evo-apigw/evo-face/channelGroup/search/1000001$1$0$0".
        ChannelGroupSearchSDK.setUrl(search);
        assertEquals(config.getHttpConfigInfo().getPrefixUrl() + "/evo-apigw/evo-face/channelGroup/search/" + CHANNEL, search.getUrl());

        // Requests built without an SDK start from IccProfile.URL_SCHEME instead of a config
        // prefix, and the constructor's type fills the last segment.
        assertEquals(IccProfile.URL_SCHEME + "/evo-apigw/evo-face/sysCode/getFeature/3", new SysCodeGetFeatureRequest(3).getUrl());
        SysCodeGetFeatureRequest feature = new SysCodeGetFeatureRequest();
        // Setting the type after construction also sets the URL: 6 becomes the last segment,
        // giving ".../getFeature/6".
        feature.setType(6);
        assertEquals(IccProfile.URL_SCHEME + "/evo-apigw/evo-face/sysCode/getFeature/6", feature.getUrl());
        SysCodeGetCodeRequest code = new SysCodeGetCodeRequest();
        // The code works the same way: "plateColor" becomes the last path segment.
        code.setCode("plateColor");
        assertEquals(IccProfile.URL_SCHEME + "/evo-apigw/evo-face/sysCode/getCode/plateColor", code.getUrl());
    }

    /**
     * SDK calls report failures as unsuccessful responses, so the test checks codes instead of
     * expecting exceptions.
     */
    @Test
    public void failuresComeBackAsResponses() {
        ChannelGroupSearchRequest noChannel = new ChannelGroupSearchRequest();
        noChannel.setOauthConfigBaseInfo(config);
        // With no channelId set, validation fails and the reply carries PARAM_NOT_EMPTY_ERROR with
        // "channelId" as its only argument.
        ChannelGroupSearchResponse refused = new ChannelGroupSearchSDK().channelGroupSearch(noChannel);
        assertFalse(refused.isSuccess());
        assertEquals(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), refused.getCode());
        assertArrayEquals(new Object[]{"channelId"}, refused.getArgs());

        ChannelGroupSearchRequest noConfig = new ChannelGroupSearchRequest();
        noConfig.setChannelId(CHANNEL);
        // The config is left unset while channelId is valid, so the failure code is
        // OauthParamConstant.SYSTEME_RROR rather than a validation code.
        ChannelGroupSearchResponse failed = new ChannelGroupSearchSDK().channelGroupSearch(noConfig);
        assertFalse(failed.isSuccess());
        assertEquals(OauthParamConstant.SYSTEME_RROR.getCode(), failed.getCode());
    }
}
