/*
 * Adds the special-event list fragment to a bare activity, waits for its recycler to fill from the
 * local server, and compares the shown titles with the names in the seed's special_events array,
 * in order. It then clicks the first banner's click view and checks that the started intent
 * targets SpecialEventActivity with the first event's id. setUp gives each test its own server.
 * The API URL override happens inside the test, after the activity has been built.
 */
package com.valnolio.android.forum.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.home.SpecialEventGroupFragment;
import com.valnolio.android.forum.activities.special_event.SpecialEventActivity;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.KeepParamTools;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The special-event list: the server's events as banners, each opening its event screen. */
@RunWith(RobolectricTestRunner.class)
public class SpecialEventGroupFragmentTest {

    private ForumServer server;

    @Before
    public void setUp() {
        server = ForumServer.start(0);
    }

    @After
    public void tearDown() {
        RxToolsV6.resetService();
        server.stop();
    }

    @Test
    public void listShowsTheServersEventsAndABannerOpensItsEvent() throws Throwable {
        FragmentActivity ac = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Reads the URL once so the override on the next line is not replaced later, then drops
        // any services built on the old URL.
        KeepParamTools.getUrlApiServiceUrl(ac);
        ReflectionHelpers.setStaticField(KeepParamTools.class, "urlApiServiceUrl", server.url() + "v6/");
        RxToolsV6.resetService();
        List<String> expected = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        // Collects names and ids in parallel lists, in seed order, so index 0 of each refers to
        // the same event.
        for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(ForumServer.seedPath()), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("special_events")) {
            expected.add(e.getAsJsonObject().get("name").getAsString());
            ids.add(e.getAsJsonObject().get("id").getAsLong());
        }

        SpecialEventGroupFragment fragment = SpecialEventGroupFragment.newInstance();
        // commitNow attaches the fragment synchronously, so getView is usable on the next line.
        ac.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView recycler = fragment.getView().findViewById(R.id.recycler);
        // Polls up to 300 rounds of 10 ms, idling the main looper, until the adapter reports any
        // item.
        for (int i = 0; i < 300 && recycler.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Without a measure and layout pass the recycler has no children. Only rows that fit in
        // 4000 px are laid out, so the comparison below expects every seed event to fit.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);

        List<String> shown = new ArrayList<>();
        // Reads laid-out children rather than adapter items, so the check covers what was actually
        // bound on screen.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            shown.add(((TextView) recycler.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        assertEquals(expected, shown);

        recycler.getChildAt(0).findViewById(R.id.click).performClick();
        Intent started = shadowOf(ac).getNextStartedActivity();
        assertEquals(SpecialEventActivity.class.getName(), started.getComponent().getClassName());
        // The default of 0 stands for a missing extra. The boxed first id is unboxed so both sides
        // compare as long.
        assertEquals((long) ids.get(0), started.getLongExtra("id", 0));
    }
}
