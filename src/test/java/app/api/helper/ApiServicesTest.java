/*
 * Starts a ForumServer before each test, points AppConfig's API URL at it, and clears the cached
 * services so they are built again on that host. The tests send requests carrying ApiHelper's
 * common parameters through ApiServices.executeCall and parse the returned JSON into beans. They
 * cover a topic list checked against the server's seed file, a 201 answer, a refused sign-in, a
 * null call, and a settings write and read after signing in.
 */
package app.api.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.account.request.SettingsRequest;
import app.account.request.SettingsSession;

import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.SigninAPI;
import com.valnolio.android.forum.bean.ForumTopics;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofitV6.ForumServiceV6;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import forumserver.ForumServer;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * The ApiHelper/ApiServices request path against the stand-in forum server: the service client
 * is built on AppConfig's API host, the shared parameters come from ApiHelper, and executeCall
 * hands back the answer's JSON (the error body on a failure code) for the beans.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServicesTest {

    private ForumServer server;
    private Context ctx;

    @Before
    public void setUp() {
        server = ForumServer.start(0);
        ctx = RuntimeEnvironment.getApplication();
        // AppConfig reads the host from api_service_url; point it at this run's server and drop
        // the services built on the old host.
        AppConfig.init(ctx);
        AppConfig.apiServiceUrl = server.url() + "v6/";
        ApiServices.forumService = null;
        ApiServices.accountService = null;
        ApiServices.settingsService = null;
    }

    @After
    public void tearDown() {
        // The cached services are dropped before stop so that a later test cannot reach this run's
        // address through a kept client. settingsService is reset only in setUp.
        ApiServices.forumService = null;
        ApiServices.accountService = null;
        server.stop();
    }

    @Test
    public void forumTopicListComesBackAsParsedBean() throws Exception {
        // The expected titles come from the server's seed file rather than from literals. The
        // first topic's forum_id picks the forum, and every seed topic with that id is expected
        // back.
        JsonArray seedTopics = JsonParser.parseString(new String(Files.readAllBytes(ForumServer.seedPath()), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("topics");
        String forumId = seedTopics.get(0).getAsJsonObject().get("forum_id").getAsString();
        List<String> expected = new ArrayList<>();
        for (JsonElement t : seedTopics) {
            if (forumId.equals(t.getAsJsonObject().get("forum_id").getAsString())) expected.add(t.getAsJsonObject().get("title").getAsString());
        }

        HashMap params = ApiHelper.buildCommonParams(ctx);
        params.put("f", forumId);
        // params carries f for the chosen forum. executeCall returns the body text, which is then
        // parsed with M01GSON's Gson.
        String json = ApiServices.executeCall(ctx, ApiServices.getForumService(ctx).getTopicList(null, params));
        ForumTopics topics = M01GSON.getGson().fromJson(json, ForumTopics.class);

        assertEquals(200, ApiHelper.getMetaStatusCode(topics));
        List<String> titles = new ArrayList<>();
        for (Object t : topics.getResponse().getTopics().getItems()) titles.add(((TopicBean) t).getTitle());
        // Both lists are sorted so that the order the server returns topics in does not matter.
        // The assertFalse keeps the test from passing with two empty lists.
        Collections.sort(titles);
        Collections.sort(expected);
        assertFalse(expected.isEmpty());
        assertEquals(expected, titles);
    }

    @Test
    public void aCreatedAnswerKeepsItsBody() {
        // The same topic list answered as 201: any 2xx is a success, so its body is read.
        OkHttpClient created = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request()).newBuilder().code(201).build()).build();
        // This client is built directly on AppConfig.apiServiceUrl instead of through
        // getForumService, so only requests through it see the rewritten 201 code.
        ForumServiceV6 service = new Retrofit.Builder().baseUrl(AppConfig.apiServiceUrl).client(created).build().create(ForumServiceV6.class);
        HashMap params = ApiHelper.buildCommonParams(ctx);
        params.put("f", "201");
        String json = ApiServices.executeCall(ctx, service.getTopicList(null, params));

        // The body still carries meta status 200, because the interceptor changes only the HTTP
        // code and leaves the JSON untouched.
        assertEquals(200, ApiHelper.getMetaStatusCode(ApiServices.parseDefaultBean(json)));
    }

    @Test
    public void refusedSignInReachesErrorPath() {
        HashMap params = ApiHelper.buildCommonParams(ctx);
        params.put("email", "alice@example.org");
        // BasicTools.getMD5 hashes the password before it is sent. The hash of "wrong" is refused
        // with a 401.
        params.put("password", BasicTools.getMD5("wrong"));
        // A 401 answer: executeCall reads the error body instead of the (empty) body.
        String json = ApiServices.executeCall(ctx, ApiServices.getAccountService(ctx).postAuth(null, params));
        DefaultBean bean = ApiServices.parseDefaultBean(json);

        assertEquals(401, ApiHelper.getBeanStatusCode(bean));
        assertEquals("wrong password", ApiHelper.getMetaErrorMessage(bean));
        assertFalse(ApiServices.isSuccess(ctx, bean));
        // An answer that cannot be had at all gives the local error bean, never null.
        assertEquals(-1, ApiHelper.getMetaErrorCode(ApiServices.parseDefaultBean(ApiServices.executeCall(ctx, null))));
    }

    @Test
    public void settingsRequestIsKeptForTheSignedInMember() {
        HashMap auth = ApiHelper.buildCommonParams(ctx);
        auth.put("email", "alice@example.org");
        auth.put("password", BasicTools.getMD5("alice-pass"));
        SigninAPI signin = M01GSON.getGson().fromJson(ApiServices.executeCall(ctx, ApiServices.getAccountService(ctx).postAuth(null, auth)), SigninAPI.class);
        // The settings requests below run for this signed-in account, so loginAuth must succeed
        // before them.
        assertTrue(AccountTools.loginAuth(ctx, signin.getResponse()));

        HashMap params = ApiHelper.buildCommonParams(ctx);
        params.put("subscribe", "true");
        String sent = new SettingsRequest(new SettingsSession(ctx), ctx, params, 0).execute();
        // Sending subscribe=true answers with meta status 200. The stored value itself is checked
        // through the read below.
        assertEquals(200, ApiHelper.getMetaStatusCode(ApiServices.parseDefaultBean(sent)));

        // A later session reads the member's kept setting back.
        String read = new SettingsRequest(new SettingsSession(ctx), ctx, ApiHelper.buildCommonParams(ctx), 0).execute();
        // The read sends only the common parameters, so the subscribe value must come from what
        // the server kept, nested under response.edm_subscribe.
        assertEquals("true", JsonParser.parseString(read).getAsJsonObject().getAsJsonObject("response")
                .getAsJsonObject("edm_subscribe").get("subscribe").getAsString());
    }
}
