/*
 * Checks the tour requests of TourGetAPIV6 against a local ForumServer, comparing each answer with
 * counts and titles read from the seed JSON at ForumServer.seedPath(). setUp starts the server,
 * overwrites KeepParamTools' API base URL with the server's address plus "v6/", and only then
 * resets RxToolsV6's service; tearDown resets the service again before stopping the server. Each
 * test hands an Observer to one TourGetAPIV6 call through await, then checks the type and fields
 * of what comes back.
 */
package com.valnolio.android.forum.retrofitV6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.valnolio.android.forum.activities.tour.entities.HomeBean;
import com.valnolio.android.forum.activities.tour.entities.TourTopicBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.retrofitV6.api.TourGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import forumserver.ForumServer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The tour section's requests through TourGetAPIV6 against the stand-in forum server. */
@RunWith(RobolectricTestRunner.class)
public class TourGetAPIV6Test {

    private ForumServer server;
    private Context ctx;
    private JsonObject seed;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, so the address is read back from server.url()
        // instead of being fixed.
        server = ForumServer.start(0);
        ctx = RuntimeEnvironment.getApplication();
        // The getter runs before the reflective overwrite, so whatever it does with the context
        // happens first, and the server address is the value left in the field.
        KeepParamTools.getUrlApiServiceUrl(ctx);
        ReflectionHelpers.setStaticField(KeepParamTools.class, "urlApiServiceUrl", server.url() + "v6/");
        RxToolsV6.resetService();
        seed = JsonParser.parseString(new String(Files.readAllBytes(ForumServer.seedPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @After
    public void tearDown() {
        RxToolsV6.resetService();
        server.stop();
    }

    /**
     * Returns whatever the observer receives: a response bean from onNext or the Throwable from
     * onError. If neither arrives within ten seconds it returns null. Each pass idles the main
     * looper so callbacks posted there get delivered, then sleeps 10 ms so the request can
     * progress off the main thread.
     */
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
    public void tourHomeListsEveryGuideAndOneTabACategory() throws Exception {
        JsonArray tours = seed.getAsJsonArray("tours");
        int specials = 0;
        // A tour counts as special only when it has a "special" field that is true; a missing
        // field counts as not special.
        for (JsonElement t : tours) if (t.getAsJsonObject().has("special") && t.getAsJsonObject().get("special").getAsBoolean()) specials++;

        Object o = await(obs -> new TourGetAPIV6(ctx).getHome(obs));

        assertTrue(String.valueOf(o), o instanceof HomeBean);
        HomeBean.ResponseBean res = ((HomeBean) o).getResponse();
        // Headlines and hots each list every seeded tour, specials list only the flagged ones, and
        // tabs have one entry per seeded tour category.
        assertEquals(tours.size(), res.getHeadlines().getItems().size());
        assertEquals(tours.size(), res.getHots().getItems().size());
        assertEquals(specials, res.getSpecials().getItems().size());
        assertEquals(seed.getAsJsonArray("tour_categories").size(), res.getTabs().getItems().size());
    }

    @Test
    public void tourGuideOpensWithItsTopic() throws Exception {
        JsonObject tour = seed.getAsJsonArray("tours").get(0).getAsJsonObject();
        String title = null;
        for (JsonElement t : seed.getAsJsonArray("topics")) {
            // The expected title is that of the topic whose id equals the first tour's topic_id.
            // With several matches the last one wins, and with none the title stays null.
            if (t.getAsJsonObject().get("id").getAsLong() == tour.get("topic_id").getAsLong()) title = t.getAsJsonObject().get("title").getAsString();
        }

        Object o = await(obs -> new TourGetAPIV6(ctx).getTopics(tour.get("id").getAsLong(), 1, obs));

        assertTrue(String.valueOf(o), o instanceof TourTopicBean);
        assertEquals(title, ((TourTopicBean) o).getResponse().getTopic().getTitle());
    }

    @Test
    public void unknownGuideComesBackAsNotFound() throws Exception {
        // Id 999_999 is expected to be absent from the seed. The server's 404 still arrives
        // through onNext as a DefaultMetaBean, since onError would have stored a Throwable.
        Object o = await(obs -> new TourGetAPIV6(ctx).getTopics(999_999, 1, obs));

        assertTrue(String.valueOf(o), o instanceof DefaultMetaBean);
        assertEquals(404, RetrofitToolsV6.getCheckCode((DefaultMetaBean) o));
    }
}
