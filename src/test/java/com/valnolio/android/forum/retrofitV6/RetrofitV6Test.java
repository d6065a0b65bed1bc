package com.valnolio.android.forum.retrofitV6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.PhoneCountryCode;
import com.valnolio.android.forum.bean.PhoneCountryCodes;
import com.valnolio.android.forum.retrofitV6.api.AccountGetAPIV6;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The V6 request path the screens rest on: an *APIV6 wrapper builds the shared parameters, calls
 * its Retrofit service through RxToolsV6 and hands the parsed bean (or, on a failure code, the
 * meta bean) to the observer on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitV6Test {

    private MockWebServer server;
    private Context ctx;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        ctx = RuntimeEnvironment.getApplication();
        // The app reads its API host in one place: KeepParamTools fills it from api_service_url
        // on first use. Point it at this run's server and drop the services built so far.
        KeepParamTools.getUrlApiServiceUrl(ctx);
        ReflectionHelpers.setStaticField(KeepParamTools.class, "urlApiServiceUrl", server.url("/").toString());
        RxToolsV6.resetService();
    }

    @After
    public void tearDown() throws Exception {
        RxToolsV6.resetService();
        server.shutdown();
    }

    /** Starts a request and runs the main looper until the observer has its answer. */
    private Object await(Consumer<Observer<Object>> start) throws InterruptedException {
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

    @Test
    public void getReturnsParsedBeanAndSendsSharedParams() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"meta\":{\"code\":200},\"response\":{\"phone_country_code\":"
                + "[{\"country_id\":1,\"phone_code\":886,\"name\":\"Taiwan\"},{\"country_id\":2,\"phone_code\":1,\"name\":\"USA\"}]}}"));

        Object o = await(obs -> new AccountGetAPIV6(ctx).getPhoneCountryCode(obs));

        assertTrue(String.valueOf(o), o instanceof PhoneCountryCodes);
        PhoneCountryCodes codes = (PhoneCountryCodes) o;
        assertEquals(200, RetrofitToolsV6.getCheckCode(codes));
        assertEquals(2, codes.getCodes().size());
        assertEquals(886, ((PhoneCountryCode) codes.getCodes().get(0)).getPhoneCode());

        RecordedRequest req = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("GET", req.getMethod());
        assertEquals("/account/get_phone_country_code.php", req.getRequestUrl().encodedPath());
        assertEquals("zh-TW", req.getRequestUrl().queryParameter("lang"));
        assertEquals("1", req.getRequestUrl().queryParameter("device_type"));
        assertEquals(KeepParamTools.mobile01API(ctx), req.getRequestUrl().queryParameter("ver"));
        // Signed out: no token, so the Token header is left off.
        assertEquals(null, req.getHeader("Token"));
    }

    @Test
    public void errorStatusReachesErrorPathAsMetaBean() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(401)
                .setBody("{\"meta\":{\"code\":401,\"error\":{\"error_code\":12,\"message\":\"token expired\"}}}"));

        Object o = await(obs -> new AccountGetAPIV6(ctx).getPhoneCountryCode(obs));

        assertTrue(String.valueOf(o), o instanceof DefaultMetaBean);
        assertFalse(o instanceof PhoneCountryCodes);
        DefaultMetaBean meta = (DefaultMetaBean) o;
        assertEquals(401, RetrofitToolsV6.getCheckCode(meta));
        assertEquals(12, RetrofitToolsV6.getErrorCode(meta));
        assertEquals("token expired", RetrofitToolsV6.getErrorMessage(meta));
        assertTrue(RetrofitToolsV6.isTokenFailed(meta));
    }

    @Test
    public void answerWithoutJsonReachesErrorPathWithCodeMinusOne() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(502).setBody("Bad Gateway"));

        Object o = await(obs -> new AccountGetAPIV6(ctx).getPhoneCountryCode(obs));

        assertTrue(String.valueOf(o), o instanceof DefaultMetaBean);
        assertFalse(o instanceof PhoneCountryCodes);
        assertEquals(-1, RetrofitToolsV6.getCheckCode((DefaultMetaBean) o));
        assertFalse(RetrofitToolsV6.isTokenFailed((DefaultMetaBean) o));
    }

    @Test
    public void postSendsTokenHeaderAndFormFields() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"meta\":{\"code\":200}}"));

        Object o = await(obs -> new AccountPostAPIV6(ctx).postInvalidateToken("tok-1", obs));

        assertTrue(String.valueOf(o), o instanceof DefaultMetaBean);
        assertEquals(200, RetrofitToolsV6.getCheckCode((DefaultMetaBean) o));
        RecordedRequest req = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", req.getMethod());
        assertEquals("/account/invalidate_token.php", req.getRequestUrl().encodedPath());
        assertEquals("tok-1", req.getHeader("Token"));
        String body = req.getBody().readUtf8();
        assertTrue(body, body.contains("lang=zh-TW"));
        assertTrue(body, body.contains("device_type=1"));
    }
}
