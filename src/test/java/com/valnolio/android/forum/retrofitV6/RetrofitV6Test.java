/*
 * Calls the V6 API wrappers directly against a local forum server and checks which object the
 * observer receives on success and on refusal. setUp starts the server and redirects the base URL.
 * await turns each callback-style request into a returned value by pumping the main looper. signIn
 * stores the answer as the signed-in account, so later requests go out as that member. The message
 * test chains a sign-in, a message, a second sign-in and a token check, and its assertions depend
 * on that order.
 */
package com.valnolio.android.forum.retrofitV6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.ForumTopics;
import com.valnolio.android.forum.bean.SigninAPI;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.bean.VerifyToken;
import com.valnolio.android.forum.retrofitV6.api.AccountGetAPIV6;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import forumserver.ForumServer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The V6 request path the screens rest on, against the stand-in forum server: an *APIV6 wrapper
 * builds the shared parameters, calls its Retrofit service through RxToolsV6 and hands the parsed
 * bean (or, on a failure code, the meta bean) to the observer on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitV6Test {

    private ForumServer server;
    private Context ctx;

    @Before
    public void setUp() {
        server = ForumServer.start(0);
        ctx = RuntimeEnvironment.getApplication();
        // The app reads its API host in one place: KeepParamTools fills it from api_service_url
        // on first use. Point it at this run's server port and drop the services built so far.
        KeepParamTools.getUrlApiServiceUrl(ctx);
        ReflectionHelpers.setStaticField(KeepParamTools.class, "urlApiServiceUrl", server.url() + "v6/");
        RxToolsV6.resetService();
    }

    @After
    public void tearDown() {
        RxToolsV6.resetService();
        server.stop();
    }

    /** Starts a request and runs the main looper until the observer has its answer. */
    private Object await(Consumer<Observer<Object>> start) throws InterruptedException {
        // Both onNext values and onError throwables go into this one slot, with a later callback
        // replacing an earlier one, so callers tell them apart by type.
        AtomicReference<Object> result = new AtomicReference<>();
        start.accept(new Observer<Object>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(Object o) { result.set(o); }
            // An error is returned rather than thrown, so a failed request shows up as a failed
            // instanceof assertion that prints the throwable.
            @Override public void onError(Throwable e) { result.set(e); }
            @Override public void onComplete() { }
        });
        // The deadline is ten seconds. On timeout the method returns null, and the caller's
        // assertion prints "null".
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            // Idling comes before sleeping so that an answer already posted to the main thread is
            // delivered without an extra wait.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    @Test
    public void forumTopicListHoldsTheForumsTopics() throws Exception {
        // The forum of the seed's first topic, and the titles the seed files under it.
        JsonArray seedTopics = JsonParser.parseString(new String(Files.readAllBytes(ForumServer.seedPath()), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("topics");
        // The first topic's forum_id picks the forum, and expected then gathers every seed topic
        // filed under that forum.
        String forumId = seedTopics.get(0).getAsJsonObject().get("forum_id").getAsString();
        List<String> expected = new ArrayList<>();
        for (JsonElement t : seedTopics) {
            if (forumId.equals(t.getAsJsonObject().get("forum_id").getAsString())) expected.add(t.getAsJsonObject().get("title").getAsString());
        }

        // forumId goes in the fourth position; the leading 0 and the null arguments are left as
        // they are.
        Object o = await(obs -> new ForumGetAPIV6(ctx).loadListing(0, null, null, forumId, null, obs));

        assertTrue(String.valueOf(o), o instanceof ForumTopics);
        List<String> titles = new ArrayList<>();
        for (Object t : ((ForumTopics) o).getResponse().getTopics().getItems()) titles.add(((TopicBean) t).getTitle());
        // Both lists are sorted, so only which titles come back is compared, not the listing's
        // order.
        Collections.sort(titles);
        Collections.sort(expected);
        // Without this check, an empty forum would pass with two empty lists.
        assertFalse(expected.isEmpty());
        assertEquals(expected, titles);
    }

    private void signIn(String email, String password) throws Exception {
        Object o = await(obs -> new AccountPostAPIV6(ctx).postEmailAuth(email, password, null, null, null, obs));
        assertTrue(String.valueOf(o), o instanceof SigninAPI);
        // loginAuth must return true for the signed-in response, or every later call in the test
        // would run without an account.
        assertTrue(AccountTools.loginAuth(ctx, ((SigninAPI) o).getResponse()));
    }

    @Test
    public void messageFromAnotherMemberRaisesInboxCountOnTokenCheck() throws Exception {
        // The static unread count is reset so the final value of 1 counts only the message sent in
        // this test.
        KeepParamTools.setUnReadCount(0);
        signIn("bob@example.org", "bob-pass");
        // Signed in as bob, this adds a private message with argument 1 as the recipient plus a
        // subject and a body. The answer is a DefaultMetaBean whose check code must be 200.
        Object sent = await(obs -> new AccountPostAPIV6(ctx).postPMMGT("add", 1, "Hello", "Hi alice", 0, null, obs));
        assertEquals(String.valueOf(sent), 200, RetrofitToolsV6.getCheckCode((DefaultMetaBean) sent));

        // Signing in as alice replaces bob's account, so the token check below runs as her.
        signIn("alice@example.org", "alice-pass");
        FragmentActivity ac = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The app's own token check: refreshes the account and the inbox count from the answer.
        AccountTools.VerifyTokenUI ui = new AccountTools.VerifyTokenUI(ac);
        Object v = await(obs -> new AccountGetAPIV6(ctx).getVerifyToken(obs));
        assertTrue(String.valueOf(v), v instanceof VerifyToken);
        assertEquals(200, RetrofitToolsV6.getCheckCode((VerifyToken) v));
        // The answer is handed to the UI observer by hand after the request has returned. The
        // expected count of 1 is the single message bob sent.
        ui.onNext(v);

        assertEquals(1, KeepParamTools.getUnReadCount());
        assertTrue(AccountTools.isLogin(ctx));
    }

    @Test
    public void refusalReachesErrorPathAsMetaBean() throws Exception {
        // The account exists but the password is wrong, so the answer is a refusal rather than a
        // connection error.
        Object o = await(obs -> new AccountPostAPIV6(ctx).postEmailAuth("alice@example.org", "wrong", null, null, null, obs));

        assertTrue(String.valueOf(o), o instanceof DefaultMetaBean);
        // The refusal arrives as the plain meta bean and is not parsed as a SigninAPI.
        assertFalse(o instanceof SigninAPI);
        DefaultMetaBean meta = (DefaultMetaBean) o;
        assertEquals(401, RetrofitToolsV6.getCheckCode(meta));
        assertEquals("wrong password", RetrofitToolsV6.getErrorMessage(meta));
        // A 401 answer with this message counts as a token failure for isTokenFailed.
        assertTrue(RetrofitToolsV6.isTokenFailed(meta));
    }

    @Test
    public void tokenRequestWithoutSignInIsRefused() throws Exception {
        // This test never signs in, so the token request goes out without an account and must be
        // refused with 401.
        Object o = await(obs -> new AccountGetAPIV6(ctx).getVerifyToken(obs));

        assertTrue(String.valueOf(o), o instanceof DefaultMetaBean);
        assertFalse(o instanceof VerifyToken);
        assertEquals(401, RetrofitToolsV6.getCheckCode((DefaultMetaBean) o));
    }
}
