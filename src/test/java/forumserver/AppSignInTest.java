/*
 * Signs in through AccountPostAPIV6 against a local ForumServer, stores the result with
 * AccountTools, then has AccountGetAPIV6 verify the token. These steps run in that order because
 * the verify call relies on the stored sign-in. setUp and tearDown point KeepParamTools at the
 * server and reset RxToolsV6's service around each test. await turns each callback-based request
 * into a returned value.
 */
package forumserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.SigninAPI;
import com.valnolio.android.forum.bean.VerifyToken;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.retrofitV6.api.AccountGetAPIV6;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's own sign-in against the stand-in server: the password check, the sealed token opened
 * with the app's key assets, and that token sent back (sealed again) on the next request.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSignInTest {
    private ForumServer server;
    private Context ctx;

    @Before
    public void setUp() {
        // Port 0 takes a free port; the API base is the server's url() plus "v6/".
        server = ForumServer.start(0);
        ctx = RuntimeEnvironment.getApplication();
        KeepParamTools.getUrlApiServiceUrl(ctx);
        ReflectionHelpers.setStaticField(KeepParamTools.class, "urlApiServiceUrl", server.url() + "v6/");
        RxToolsV6.resetService();
    }

    @After
    public void tearDown() {
        RxToolsV6.resetService();
        server.stop();
    }

    @Test
    public void signInKeepsTheTokenAndTheServerKnowsItNext() throws Exception {
        // A wrong password must come back as a plain DefaultMetaBean with check code 401, not as a
        // SigninAPI.
        Object refused = await(obs -> new AccountPostAPIV6(ctx).postEmailAuth("alice@example.org", "wrong", null, null, null, obs));
        assertTrue(String.valueOf(refused), refused instanceof DefaultMetaBean && !(refused instanceof SigninAPI));
        assertEquals(401, RetrofitToolsV6.getCheckCode((DefaultMetaBean) refused));

        Object signedIn = await(obs -> new AccountPostAPIV6(ctx).postEmailAuth("alice@example.org", "alice-pass", null, null, null, obs));
        assertTrue(String.valueOf(signedIn), signedIn instanceof SigninAPI);
        // loginAuth has to accept the signed-in response, after which isLogin must report a
        // signed-in account.
        assertTrue(AccountTools.loginAuth(ctx, ((SigninAPI) signedIn).getResponse()));
        assertTrue(AccountTools.isLogin(ctx));

        // The verify call goes out only after the sign-in is stored, and the server must name the
        // same user that signed in.
        Object verified = await(obs -> new AccountGetAPIV6(ctx).getVerifyToken(obs));
        assertTrue(String.valueOf(verified), verified instanceof VerifyToken);
        assertEquals("alice", ((VerifyToken) verified).getResponse().getUser().getUsername());
    }

    /** Starts a request and runs the main looper until the observer has its answer. */
    private Object await(Consumer<Observer<Object>> start) throws InterruptedException {
        // The observer keeps the bean from onNext or the Throwable from onError, and the return is
        // null if neither arrives within 10 seconds. Each loop pass idles the main looper so
        // posted callbacks run, then sleeps 10 ms.
        AtomicReference<Object> result = new AtomicReference<>();
        start.accept(new Observer<Object>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(Object o) { result.set(o); }
            @Override public void onError(Throwable e) { result.set(e); }
            @Override public void onComplete() { }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }
}
