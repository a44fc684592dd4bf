/*
 * JUnit 4 tests that run IccClient over HTTP against a PlatformStandIn, which is created once for
 * the class with port 0 and reached at whatever port getPort reports. The tests cover the token
 * fetch and version loading in the constructor, JSON bodies and query strings, the resend after a
 * 401, and refusals that surface as ClientException. The tests share static state: the standIn
 * field, which one test replaces, and the token and version caches kept in IccClient and
 * InitVersionProcessor.
 */
package com.talberel.icc.oauth.http;

import com.talberel.hutool.http.Method;
import com.talberel.hutool.json.JSONObject;
import com.talberel.hutool.json.JSONUtil;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.oauth.handle.InitVersionProcessor;
import com.talberel.icc.oauth.model.v202010.GeneralRequest;
import com.talberel.icc.oauth.model.v202010.GeneralResponse;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;
import com.talberel.icc.oauth.model.v202010.OauthConfigBaseInfo;
import com.talberel.icc.oauth.profile.IccProfile;
import com.talberel.icc.stubs.PlatformStandIn;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class IccClientTest {
    private static PlatformStandIn standIn;
    private static HttpConfigInfo http;

    @BeforeClass
    public static void start() throws Exception {
        standIn = new PlatformStandIn(0, PlatformStandIn.CLIENT_ID, PlatformStandIn.CLIENT_SECRET);
        http = new HttpConfigInfo("127.0.0.1", standIn.getPort(), false);
    }

    @AfterClass
    public static void stop() {
        standIn.stop();
    }

    private static OauthConfigBaseInfo config(String secret) {
        return new OauthConfigBaseInfo(http, PlatformStandIn.CLIENT_ID, secret);
    }

    @Test
    public void generalRequestComesBackParsedAndVersionsAreLoaded() throws Exception {
        IccClient client = new IccClient(config(PlatformStandIn.CLIENT_SECRET));
        // The key is the host string followed at once by the system name, with no separator, as
        // InitVersionProcessor builds it.
        assertEquals("1.2.0", InitVersionProcessor.systemVersionMap.get("127.0.0.1evo-brm"));
        // IccProfile's map is keyed by system name alone, so every host writes into the same
        // entries.
        assertEquals("1.0.0", IccProfile.systemVersionMap.get("evo-face"));

        // GeneralRequest already puts the prefix in front, so doAction finds neither URL_SCHEME
        // nor a leading slash and sends the url as it is.
        GeneralRequest request = new GeneralRequest(http, "/evo-apigw/evo-brm/1.2.0/person/subsystem/page", Method.POST);
        request.setBody("{\"code\":\"P001\",\"name\":\"张三\"}");
        GeneralResponse response = client.doAction(request, request.getResponseClass());
        assertTrue(response.isSuccess());
        assertEquals("1000", response.getCode());
        // doAction stores the raw answer text in every GeneralResponse, so the test can read the
        // data field that the test expects to hold the sent body.
        JSONObject data = JSONUtil.parseObj(response.getResult()).getJSONObject("data");
        assertEquals("张三", data.getStr("name"));
        assertEquals("P001", data.getStr("code"));
    }

    @Test
    public void tokenForgottenByARestartedPlatformIsReplacedAndTheCallSentAgain() throws Exception {
        IccClient client = new IccClient(config(PlatformStandIn.CLIENT_SECRET));
        // Restarting on the same port leaves TOKENS holding a token the server no longer knows.
        // The next call draws a 401, and doAction drops that token, fetches a new one and sends
        // the call once more.
        standIn.stop();
        standIn = new PlatformStandIn(http.getPort(), PlatformStandIn.CLIENT_ID, PlatformStandIn.CLIENT_SECRET);
        GeneralResponse response = client.doAction(new PlainGetRequest(), GeneralResponse.class);
        assertTrue(response.isSuccess());
        // A second client with the same key finds the fresh token in TOKENS, and LOADED_HOSTS
        // already holds the host, so it skips both the fetch and the version list.
        assertTrue(new IccClient(config(PlatformStandIn.CLIENT_SECRET)).doAction(new PlainGetRequest(), GeneralResponse.class).isSuccess());
    }

    @Test
    public void wrongClientSecretEndsInClientException() {
        try {
            // The constructor fetches a token at once, so the refusal surfaces there. The secret
            // is part of tokenKey, so no cached token is reused, and send puts the status in the
            // message.
            new IccClient(config("wrong"));
            fail("a wrong secret must be refused");
        } catch (ClientException expected) {
            assertTrue(expected.getMessage().contains("401"));
        }
    }

    /** A GET request with a plain field, built like the no-arg constructors: URL_SCHEME + path, no host. */
    public static class PlainGetRequest extends AbstractIccRequest<GeneralResponse> {
        /**
         * A non-static field of the subclass, so toHttpRequest adds it to the GET query next to
         * the body parameters.
         */
        private String searchKey = "门口";

        PlainGetRequest() {
            // doAction cuts off the 8 characters of URL_SCHEME and puts the configured prefix in
            // front of the remaining path.
            super(IccProfile.URL_SCHEME + "/evo-apigw/evo-face/tree/getDevChnIdsAndName", Method.GET);
            // Body parameters go into the query first, and fields are added with putIfAbsent, so a
            // field with the same name would not override this one.
            putBodyParameter("pageNum", 2);
        }

        @Override
        public void businessValid() {
        }

        @Override
        public Class<GeneralResponse> getResponseClass() {
            return GeneralResponse.class;
        }
    }

    @Test
    public void hostlessGetRequestReachesConfiguredHostWithItsFieldsAsQuery() throws Exception {
        GeneralResponse response = new IccClient(config(PlatformStandIn.CLIENT_SECRET)).doAction(new PlainGetRequest(), GeneralResponse.class);
        JSONObject data = JSONUtil.parseObj(response.getResult()).getJSONObject("data");
        assertTrue(response.isSuccess());
        assertEquals("门口", data.getStr("searchKey"));
        assertEquals("2", data.getStr("pageNum"));
    }

    @Test
    public void wrongBrmVersionSegmentIsRefused() throws Exception {
        // The test expects the server to answer this version segment with HTTP 404, which send
        // turns into an ordinary ClientException instead of the retry.
        GeneralRequest request = new GeneralRequest(http, "/evo-apigw/evo-brm/9.9.9/person/subsystem/page", Method.POST);
        try {
            new IccClient(config(PlatformStandIn.CLIENT_SECRET)).doAction(request, GeneralResponse.class);
            fail("an unannounced version must be refused");
        } catch (ClientException expected) {
            assertTrue(expected.getMessage().contains("404"));
        }
    }
}
