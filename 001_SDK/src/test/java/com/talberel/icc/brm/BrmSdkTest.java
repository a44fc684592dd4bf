/*
 * Starts one local PlatformStandIn server for the whole class, points a shared OauthConfigBaseInfo
 * at its port and sends each BRM request through its SDK class, asserting on the data that comes
 * back. Every request that should reach the server gets the config through with(). ok() asserts
 * success and returns the response, so a test can read its data in one expression. Within a group,
 * the calls run in order, and ids from the generate-id calls feed the later add, update and delete
 * calls. Two tests send requests meant to fail and check the code and message that come back.
 */
package com.talberel.icc.brm;

import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.enums.PaperTypeEnum;
import com.talberel.icc.brm.enums.PersonType;
import com.talberel.icc.brm.enums.SexEnum;
import com.talberel.icc.brm.model.v202010.SDK.*;
import com.talberel.icc.brm.model.v202010.card.*;
import com.talberel.icc.brm.model.v202010.department.*;
import com.talberel.icc.brm.model.v202010.device.*;
import com.talberel.icc.brm.model.v202010.organization.*;
import com.talberel.icc.brm.model.v202010.person.*;
import com.talberel.icc.brm.model.v202010.role.*;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.http.IccResponse;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;
import com.talberel.icc.oauth.model.v202010.OauthConfigBaseInfo;
import com.talberel.icc.stubs.PlatformStandIn;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.*;

/**
 * Each group of BRM jobs through its SDK against the platform stand-in, then the rules they rest on.
 */
public class BrmSdkTest {
    /**
     * Shared by all tests. It is created once in start() and stopped once in stop(), so no test
     * may stop or replace it.
     */
    private static PlatformStandIn standIn;
    private static OauthConfigBaseInfo config;

    @BeforeClass
    public static void start() throws Exception {
        // The config below takes its port from getPort(), so it can only be built after this
        // constructor returns.
        standIn = new PlatformStandIn(0, PlatformStandIn.CLIENT_ID, PlatformStandIn.CLIENT_SECRET);
        config = new OauthConfigBaseInfo(new HttpConfigInfo("127.0.0.1", standIn.getPort(), false),
                PlatformStandIn.CLIENT_ID, PlatformStandIn.CLIENT_SECRET);
        // the first client loads the versions that the request constructors put into their paths
        new IccClient(config);
    }

    @AfterClass
    public static void stop() {
        standIn.stop();
    }

    /**
     * Attaches the shared config and hands back the same request, still typed as its concrete
     * class so the caller can go on using its own setters. A request built without it carries no
     * config, which requestWithoutOauthConfigIsASystemError relies on.
     */
    private static <R extends AbstractIccRequest<?>> R with(R request) {
        request.setOauthConfigBaseInfo(config);
        return request;
    }

    /**
     * Fails with the reply's code and message when isSuccess() is false. It then also demands code
     * 1000, so a reply that calls itself a success under another code still fails. It returns the
     * response so getData() can follow directly.
     */
    private static <T extends IccResponse> T ok(T response) {
        assertTrue(response.getCode() + " " + response.getErrMsg(), response.isSuccess());
        assertEquals("1000", response.getCode());
        return response;
    }

    @Test
    public void departments() {
        // The generated id is reused by the add, update and delete below, so these steps must run
        // in this order.
        Long id = ok(new BrmDeptGenIdSDK().brmDeptGenId(with(new BrmDeptGenIdRequest()))).getData().getId();
        assertNotNull(id);
        BrmDeptAddRequest add = with(new BrmDeptAddRequest());
        add.setId(id);
        add.setName("研发部");
        add.setParentId(1L);
        BrmDeptAddResponse.Data added = ok(new BrmDeptAddSDK().brmDeptAdd(add)).getData();
        // The add reply must echo both the id and the name that were sent.
        assertEquals(id, added.getId());
        assertEquals("研发部", added.getName());

        // Each Department goes into a list; only a name is set here, with no id or parent.
        BrmDeptBatchAddRequest.Department department = new BrmDeptBatchAddRequest.Department();
        department.setName("测试部");
        BrmDeptBatchAddRequest batch = with(new BrmDeptBatchAddRequest());
        batch.setDepartmentList(Collections.singletonList(department));
        ok(new BrmDeptBatchAddSDK().brmDeptBatchAdd(batch));

        BrmDeptUpdateRequest update = with(new BrmDeptUpdateRequest());
        update.setId(id);
        update.setName("研发一部");
        ok(new BrmDeptUpdateSDK().brmDeptUpdate(update));

        BrmDeptDeleteRequest delete = with(new BrmDeptDeleteRequest());
        delete.setIdList(Collections.singletonList(id));
        ok(new BrmDeptDeleteSDK().brmDeptDelete(delete));

        BrmDeptPageRequest page = with(new BrmDeptPageRequest());
        page.setPageNum(2);
        page.setPageSize(10);
        // Page 2 is asked for and must come back as pageNum 2, so a dropped or altered paging
        // field shows up as a mismatch.
        assertEquals(Integer.valueOf(2), ok(new BrmDeptPageSDK().brmDeptPage(page)).getData().getPageNum());

        assertNotNull(ok(new BrmDeptTreeSDK().brmDeptTree(with(new BrmDeptTreeRequest()))).getData().getId());
    }

    @Test
    public void persons() throws Exception {
        // The count given to the constructor decides how many ids come back: 2 asked, 2 expected.
        BrmPersonBatchGenIdResponse ids = ok(new BrmPersonBatchGenIdSDK().personBatchGenId(with(new BrmPersonBatchGenIdRequest(2))));
        assertEquals(2, ids.getData().getIdList().size());

        BrmPersonBatchAddRequest.Person person = new BrmPersonBatchAddRequest.Person();
        // Uses the first of the two generated ids; the second is left unused.
        person.setId(ids.getData().getIdList().get(0));
        person.setName("张三");
        BrmPersonBatchAddRequest batch = with(new BrmPersonBatchAddRequest());
        batch.setPersonList(Collections.singletonList(person));
        ok(new BrmPersonBatchAddSDK().personBatchAdd(batch));

        // sent straight through the client, as 004 does, with no SDK rewriting the URL
        BrmPersonGenIdRequest genId = new BrmPersonGenIdRequest(config.getHttpConfigInfo());
        Long id = ok(new IccClient(config).doAction(genId, genId.getResponseClass())).getData().getId();
        assertNotNull(id);

        BrmPersonSaveAllRequest save = with(new BrmPersonSaveAllRequest());
        save.setId(id);
        save.setCode("P001");
        save.setName("李四");
        save.setPaperType(111);
        save.setPaperNumber("110101199001011234");
        save.setPaperAddress("北京");
        save.setDepartmentId(1L);
        // The person is saved together with one card built through BrmCard's builder, in the same
        // request.
        save.setCards(Collections.singletonList(BrmCard.builder().cardNumber("12345678").category("0").build()));
        BrmPersonSaveAllResponse.Data saved = ok(new BrmPersonSaveAllSDK().brmPersonSaveAll(save)).getData();
        assertEquals(id, saved.getId());
        assertEquals("李四", saved.getName());
        // A query by the same id must return the saved name, not just the save reply's echo.
        assertEquals("李四", ok(new BrmPersonQuerySDK().brmPersonQuery(with(new BrmPersonQueryRequest(id)))).getData().getName());

        BrmPersonUpdateRequest update = with(new BrmPersonUpdateRequest());
        update.setId(id);
        update.setPhone("13800000000");
        assertTrue(ok(new BrmPersonUpdateSDK().brmPersonUpdate(update)).isSuccess());

        BrmPersonQueryByIdCardRequest byIdCard = with(new BrmPersonQueryByIdCardRequest());
        byIdCard.setPaperNumber("110101199001011234");
        assertEquals("110101199001011234", ok(new BrmPersonQueryByIdCardSDK().brmPersonQueryByIdCard(byIdCard)).getData().getPaperNumber());

        BrmPersonSyncRequest sync = with(new BrmPersonSyncRequest());
        sync.setPageNum(1);
        sync.setPageSize(100);
        // The sync reply must echo the requested page size of 100.
        assertEquals(Integer.valueOf(100), ok(new BrmPersonSyncSDK().brmPersonSync(sync)).getData().getPageSize());

        // A three-byte temporary file serves as the uploaded image, and deleteOnExit removes it
        // when the JVM exits.
        File face = File.createTempFile("face", ".jpg");
        face.deleteOnExit();
        Files.write(face.toPath(), new byte[]{1, 2, 3});
        BrmPersonUploadImgRequest upload = with(new BrmPersonUploadImgRequest());
        upload.setFile(face);
        // The returned file URL must end with the temp file's generated name, so the file name has
        // to be carried through the upload.
        assertTrue(ok(new BrmPersonUploadImgSDK().brmPersonUploadImg(upload)).getData().getFileUrl().endsWith(face.getName()));
    }

    @Test
    public void cards() throws Exception {
        BrmCardGenIdRequest genId = new BrmCardGenIdRequest(config.getHttpConfigInfo());
        // Card ids come here one at a time through the client, and below in a batch through the
        // SDK.
        assertNotNull(ok(new IccClient(config).doAction(genId, genId.getResponseClass())).getData().getId());

        // The constructor argument sets the batch size: 3 asked, 3 expected.
        BrmCardBatchGenIdResponse ids = ok(new BrmCardBatchGenIdSDK().brmCardBatchGenId(with(new BrmCardBatchGenIdRequest(3))));
        assertEquals(3, ids.getData().getIdList().size());

        // Dates are strings in the form yyyy-MM-dd HH:mm:ss. The first generated id becomes the
        // card id that the update below targets.
        BrmCard card = BrmCard.builder().id(ids.getData().getIdList().get(0)).cardNumber("87654321").cardType("1")
                .category("1").departmentId(1L).startDate("2022-01-01 00:00:00").endDate("2099-01-01 00:00:00").build();
        BrmCardBatchAddRequest batch = with(new BrmCardBatchAddRequest());
        batch.setCardList(Collections.singletonList(card));
        ok(new BrmCardBatchAddSDK().brmBatchCardAdd(batch));

        BrmCardUpdateRequest update = with(new BrmCardUpdateRequest());
        update.setId(card.getId());
        update.setEndDate("2030-01-01 00:00:00");
        ok(new BrmCardUpdateSDK().brmCardUpdate(update));

        // Replacement works on card numbers, not ids: 87654321 from the batch add becomes
        // 11112222, and the return step below uses the new number.
        BrmCardReplaceRequest replace = with(new BrmCardReplaceRequest());
        replace.setCardNumber("87654321");
        replace.setNewCardNumber("11112222");
        ok(new BrmCardReplaceSDK().brmCardRelieve(replace));

        BrmCardReturnRequest back = with(new BrmCardReturnRequest());
        back.setCardNumberList(Collections.singletonList("11112222"));
        ok(new BrmCardReturnSDK().brmCardReturn(back));

        BrmCardSyncRequest sync = with(new BrmCardSyncRequest());
        sync.setPageNum(3);
        sync.setPageSize(50);
        // Page 3 is requested, and page 3 must come back.
        assertEquals(Integer.valueOf(3), ok(new BrmCardSyncSDK().brmCardReturn(sync)).getData().getPageNum());
    }

    @Test
    public void roles() {
        BrmRoleAddRequest add = with(new BrmRoleAddRequest());
        add.setName("管理员");
        BrmRoleAddResponse.Data added = ok(new BrmRoleAddSDK().brmRoleAdd(add)).getData();
        assertEquals("管理员", added.getName());

        BrmRoleDeleteRequest delete = with(new BrmRoleDeleteRequest());
        delete.setIdList(Collections.singletonList(added.getId()));
        ok(new BrmRoleDeleteSDK().brmRoleDelete(delete));

        BrmRolePageRequest page = with(new BrmRolePageRequest());
        page.setPageNum(1);
        page.setPageSize(20);
        // This page and the sync below check pageSize rather than pageNum: 20 and 500 must come
        // back unchanged.
        assertEquals(Integer.valueOf(20), ok(new BrmRolePageSDK().brmRolePage(page)).getData().getPageSize());

        BrmRoleSyncRequest sync = with(new BrmRoleSyncRequest());
        sync.setPageNum(1);
        sync.setPageSize(500);
        assertEquals(Integer.valueOf(500), ok(new BrmRoleSyncSDK().brmRoleSync(sync)).getData().getPageSize());
    }

    @Test
    public void organizations() {
        BrmOrganizationAddRequest add = with(new BrmOrganizationAddRequest());
        add.setOrgName("总部");
        add.setParentCode("001");
        assertEquals("总部", ok(new BrmOrganizationAddSDK().brmOrganizationAdd(add)).getData().getOrgName());

        BrmOrganizationBatchAddRequest.Organization organization = new BrmOrganizationBatchAddRequest.Organization();
        organization.setOrgName("分部");
        BrmOrganizationBatchAddRequest batch = with(new BrmOrganizationBatchAddRequest());
        batch.setOrganizationList(Collections.singletonList(organization));
        ok(new BrmOrganizationBatchAddSDK().organizationBatchAdd(batch));

        BrmOrganizationDeleteRequest delete = with(new BrmOrganizationDeleteRequest());
        delete.setOrgCodeList(Collections.singletonList("001001"));
        ok(new BrmOrganizationDeleteSDK().organizationDelete(delete));

        BrmOrganizationPageRequest page = with(new BrmOrganizationPageRequest());
        page.setPageNum(4);
        page.setPageSize(10);
        // Page 4 must come back as pageNum 4.
        assertEquals(Integer.valueOf(4), ok(new BrmOrganizationPageSDK().organizationPage(page)).getData().getPageNum());
    }

    @Test
    public void devices() {
        BrmDevicePageRequest page = with(new BrmDevicePageRequest());
        page.setPageNum(5);
        page.setPageSize(10);
        // Page numbers 5, 6 and 7 are asked for in turn across the device calls, and each is
        // expected back as sent.
        assertEquals(Integer.valueOf(5), ok(new BrmDevicePageSDK().brmDevicePage(page)).getData().getPageNum());

        BrmDeviceChannelPageRequest channels = with(new BrmDeviceChannelPageRequest());
        channels.setPageNum(6);
        channels.setPageSize(10);
        assertEquals(Integer.valueOf(6), ok(new BrmDeviceChannelPageSDK().brmDeviceChannelPage(channels)).getData().getPageNum());

        assertNotNull(ok(new BrmDeviceTreeSDK().brmDeviceTree(with(new BrmDeviceTreeRequest()))).getData().getId());

        BrmDeviceSyncRequest sync = with(new BrmDeviceSyncRequest());
        sync.setPageNum(7);
        sync.setPageSize(10);
        assertEquals(Integer.valueOf(7), ok(new BrmDeviceSyncSDK().brmDeviceSync(sync)).getData().getPageNum());
    }

    @Test
    public void detailRequestsCarryTheirPathVariable() {
        // Each URL checked below must end with this gateway path, then the version that
        // PlatformStandIn.VERSIONS holds for evo-brm, then the resource path and id.
        String brm = "/evo-apigw/evo-brm/" + PlatformStandIn.VERSIONS.get("evo-brm");

        BrmDeptQueryRequest dept = with(new BrmDeptQueryRequest());
        dept.setId(42L);
        assertEquals(Long.valueOf(42), ok(new BrmDeptQuerySDK().brmDeptPage(dept)).getData().getId());
        // The URL is read after the call. Id 42 must sit at its end, as
        // .../department/subsystem/42.
        assertTrue(dept.getUrl(), dept.getUrl().endsWith(brm + "/department/subsystem/42"));

        BrmRoleDetailRequest role = with(new BrmRoleDetailRequest());
        role.setUserId(7L);
        ok(new BrmRoleDetailSDK().brmRoleDetail(role));
        assertTrue(role.getUrl(), role.getUrl().endsWith(brm + "/role/subsystem/7"));

        BrmOrganizationQueryRequest org = with(new BrmOrganizationQueryRequest());
        org.setOrgCode("001002");
        assertEquals("001002", ok(new BrmOrganizationQuerySDK().organizationQuery(org)).getData().getOrgCode());
        assertTrue(org.getUrl(), org.getUrl().endsWith(brm + "/organization/subsystem/001002"));

        BrmDeviceQueryRequest device = with(new BrmDeviceQueryRequest());
        device.setDeviceCode("1000001");
        assertEquals("1000001", ok(new BrmDeviceQuerySDK().brmDeviceQuery(device)).getData().getDeviceCode());
        assertTrue(device.getUrl(), device.getUrl().endsWith(brm + "/device/subsystem/1000001"));

        BrmPersonQueryRequest person = with(new BrmPersonQueryRequest(99L));
        // The request for person 99 is expected to fail, yet its URL must still end with the id,
        // so the path is filled in whatever the outcome.
        assertFalse(new BrmPersonQuerySDK().brmPersonQuery(person).isSuccess());
        assertTrue(person.getUrl(), person.getUrl().endsWith(brm + "/person/subsystem/99"));
    }

    @Test
    public void businessRuleFailureComesBackWithItsCodeAndReachesNoServer() {
        // parentId is set but name is not, so validation must reject the request for the missing
        // name alone.
        BrmDeptAddRequest add = new BrmDeptAddRequest();
        // nothing listens on this port: a request that got through would end as a system error
        add.setOauthConfigBaseInfo(new OauthConfigBaseInfo(new HttpConfigInfo("127.0.0.1", 1, false), "x", "y"));
        add.setParentId(1L);
        // Captured before the call so the test can show that a request failing validation keeps
        // its URL unchanged.
        String url = add.getUrl();
        BrmDeptAddResponse response = new BrmDeptAddSDK().brmDeptAdd(add);
        assertFalse(response.isSuccess());
        // The business-rule failure comes back as a response, not an exception, carrying the
        // PARAM_NOT_EMPTY_ERROR code and message.
        assertEquals(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), response.getCode());
        assertEquals(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), response.getErrMsg());
        // The args array names the field that failed, here only name.
        assertArrayEquals(new Object[]{"name"}, response.getArgs());
        assertEquals(url, add.getUrl());
    }

    @Test
    public void requestWithoutOauthConfigIsASystemError() throws Exception {
        // with() is not used here, so the request has no OauthConfigBaseInfo. The SDK must still
        // return a response, marked with BrmConstant's system-error code and message.
        BrmPersonBatchGenIdResponse response = new BrmPersonBatchGenIdSDK().personBatchGenId(new BrmPersonBatchGenIdRequest(1));
        assertFalse(response.isSuccess());
        assertEquals(BrmConstant.SYSTEMERROR_CODE, response.getCode());
        assertEquals(BrmConstant.SYSTEMERROR_MSG, response.getErrMsg());
    }

    @Test
    public void enumChecksThatPersonValidationUses() {
        // Each pair checks one accepted and one rejected value: 111 and 112 for paper type, 1 and
        // 0 for person type, and 2 and 9 for sex. An unknown sex value yields null rather than an
        // exception.
        assertTrue(PaperTypeEnum.isRightType(111));
        assertFalse(PaperTypeEnum.isRightType(112));
        assertTrue(PersonType.validCode(1));
        assertFalse(PersonType.validCode(0));
        assertEquals(SexEnum.FEMALE, SexEnum.forValue(2));
        assertNull(SexEnum.forValue(9));
    }
}
