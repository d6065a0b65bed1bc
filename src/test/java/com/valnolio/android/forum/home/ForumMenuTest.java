/*
 * Two checks of the forum menu. The first points the API at a local ForumServer, stores the
 * server's category tree through CategoriesAPI, and shows ForumMenuFragment for the seed's first
 * category. It then compares the text of every laid-out row with every name under that category in
 * the seed file, ignoring order. The second opens ForumMenuActivity with a cid extra, checks which
 * pager tab it starts on, and checks that switching to tab 0 finishes the activity.
 */
package com.valnolio.android.forum.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.ForumMenuActivity;
import com.valnolio.android.forum.activities.api.CategoriesAPI;
import com.valnolio.android.forum.activities.home.ForumMenuFragment;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.KeepParamTools;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The forum menu: the grid of a category's subcategories and forums, and the picker around it. */
@RunWith(RobolectricTestRunner.class)
public class ForumMenuTest {

    private ForumServer server;

    @Before
    public void setUp() {
        // Port 0 lets the server take a free port.
        server = ForumServer.start(0);
    }

    @After
    public void tearDown() {
        // Only the first test changes the base URL, but resetting here leaves no service built for
        // the stopped server.
        RxToolsV6.resetService();
        server.stop();
    }

    @Test
    public void gridShowsTheServersForumsOfTheCategory() throws Throwable {
        FragmentActivity ac = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        KeepParamTools.getUrlApiServiceUrl(ac);
        ReflectionHelpers.setStaticField(KeepParamTools.class, "urlApiServiceUrl", server.url() + "v6/");
        RxToolsV6.resetService();
        // The start screen's category step: the server's tree goes into the local table.
        new CategoriesAPI(ac, false, true).func1().apply(true);

        // Reads the same seed file the server serves and takes its first top-level category.
        JsonObject first = JsonParser.parseString(new String(Files.readAllBytes(ForumServer.seedPath()), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("categories").get(0).getAsJsonObject();
        List<String> expected = new ArrayList<>();
        collect(first, expected);
        // Guards against an empty seed, which would let the comparison pass with zero rows.
        assertFalse(expected.isEmpty());

        ForumMenuFragment fragment = ForumMenuFragment.newInstance(first.get("id").getAsString());
        ac.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView recycler = fragment.getView().findViewById(R.id.recycler);
        // The rows are read on the io scheduler and handed over on the main thread.
        for (int i = 0; i < 200 && recycler.getAdapter().getItemCount() == 0; i++) {
            // Up to 200 rounds of 10 ms, about 2 seconds; the idle delivers rows posted to the
            // main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The 4000-pixel height lays out every row, since getChildCount counts only the children
        // laid out.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            // Rows come in two layouts, one with a title view and one with a menu view.
            TextView title = row.findViewById(R.id.title) != null ? row.findViewById(R.id.title) : row.findViewById(R.id.menu);
            shown.add(title.getText().toString());
        }
        // Sorting both lists makes the comparison ignore order but still count duplicates.
        Collections.sort(expected);
        Collections.sort(shown);
        assertEquals(expected, shown);
    }

    /**
     * Walks the tree depth first, adding each child's name before its descendants; a node without
     * a categories key adds nothing.
     */
    private static void collect(JsonObject node, List<String> out) {
        if (!node.has("categories")) return;
        for (JsonElement child : node.getAsJsonArray("categories")) {
            out.add(child.getAsJsonObject().get("name").getAsString());
            collect(child.getAsJsonObject(), out);
        }
    }

    @Test
    public void pickerOpensOnTheGivenCategoryAndItsBackTabCloses() {
        ForumMenuActivity ac = Robolectric.buildActivity(ForumMenuActivity.class,
                new Intent().putExtra("cid", "20")).setup().get();
        ViewPager pager = ac.findViewById(R.id.pager);
        // "20" is the fifth fixed tab; an unknown id would start on the first real tab (1).
        assertEquals(4, pager.getCurrentItem());
        assertFalse(ac.isFinishing());

        // Idling lets the page-change handling run before isFinishing is checked.
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ac.isFinishing());
    }
}
