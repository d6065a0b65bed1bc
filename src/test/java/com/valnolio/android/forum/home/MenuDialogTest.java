/*
 * Opens the forum picker dialog for the seed's first category and checks that tapping a forum row
 * posts exactly one EditorEvent. That event must carry the forum's category, subcategory and forum
 * ids and its name. setUp registers the test on the default EventBus so that onEvent collects
 * every EditorEvent into events, and tearDown unregisters it before stopping the server. Before
 * the dialog opens, the category loader runs once against the server; the expected ids are worked
 * out independently by walking the seed JSON with find.
 */
package com.valnolio.android.forum.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.api.CategoriesAPI;
import com.valnolio.android.forum.activities.menu.MenuDialogFragment;
import com.valnolio.android.forum.activities.menu.adapter.MenuAdapter;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.event.EditorEvent;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.KeepParamTools;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import forumserver.ForumServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The forum picker dialog the editors open: its rows come from the category table, a forum tap answers on the bus. */
@RunWith(RobolectricTestRunner.class)
public class MenuDialogTest {

    private ForumServer server;
    /**
     * onEvent fills this on the posting thread. The test reads it only after idling the main
     * looper following the click.
     */
    private final List<EditorEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EditorEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        server = ForumServer.start(0);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        RxToolsV6.resetService();
        server.stop();
    }

    @Test
    public void pickingAForumPostsItsIdsAndName() throws Throwable {
        FragmentActivity ac = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Reads the configured URL first so the reflective override sticks, then rebuilds the
        // services on the new base URL.
        KeepParamTools.getUrlApiServiceUrl(ac);
        ReflectionHelpers.setStaticField(KeepParamTools.class, "urlApiServiceUrl", server.url() + "v6/");
        RxToolsV6.resetService();
        // Calls the category loader's function directly on this thread before the dialog exists,
        // so the category data the dialog's rows are built from is already in place.
        new CategoriesAPI(ac, false, true).func1().apply(true);
        JsonObject first = JsonParser.parseString(new String(Files.readAllBytes(ForumServer.seedPath()), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("categories").get(0).getAsJsonObject();
        String cid = first.get("id").getAsString();

        // The dialog opens on category cid, with its other two arguments null.
        MenuDialogFragment dialog = MenuDialogFragment.newInstance(cid, null, null);
        dialog.show(ac.getSupportFragmentManager(), "menu");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = dialog.getDialog().findViewById(R.id.recycler);
        MenuAdapter adapter = (MenuAdapter) recycler.getAdapter();
        // Waits up to 200 rounds of 10 ms for the adapter to get rows, idling the main looper each
        // round.
        for (int i = 0; i < 200 && adapter.getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The recycler has no size until it is measured and laid out. A fixed 1080 by 4000 frame
        // makes it bind view holders for the rows that fit, which findViewHolderForAdapterPosition
        // needs below.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);

        // The first forum row of the category's menu.
        int position = -1;
        for (int i = 0; i < adapter.getItemCount() && position < 0; i++) {
            if ("forum".equals(adapter.getCategory(i).getType())) position = i;
        }
        assertTrue("no forum row", position >= 0);
        Category forum = adapter.getCategory(position);
        // Starts the walk at the first category with sid null. A forum lying directly under the
        // category therefore expects a null sid in the event.
        String[] path = find(first, forum.getId(), cid, null);
        assertNotNull("the row's forum is not in the server's category", path);

        // The click goes to the row's title view, which is where the selection is handled, not to
        // the row itself.
        recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one event must arrive; a second one would mean the tap was handled twice.
        assertEquals(1, events.size());
        EditorEvent event = events.get(0);
        assertEquals(7713, event.getType());
        assertTrue(event.isCateSelected());
        assertEquals(path[0], event.getCid());
        assertEquals(path[1], event.getSid());
        assertEquals(forum.getId(), event.getFid());
        assertEquals(forum.getName(), event.getText());
    }

    /** {cid, sid} of the forum with the given id in the seed tree under node, or null. */
    private static String[] find(JsonObject node, String fid, String cid, String sid) {
        // A node without a categories array has no children, so this branch of the search ends
        // here.
        if (!node.has("categories")) return null;
        for (JsonElement e : node.getAsJsonArray("categories")) {
            JsonObject child = e.getAsJsonObject();
            String id = child.get("id").getAsString();
            // A matching forum returns before its own children are searched. The search is
            // depth-first, so the first match in document order wins.
            if ("forum".equals(child.get("type").getAsString()) && id.equals(fid)) return new String[] {cid, sid};
            // Descends into every child, not only into subcategories. Entering a subcategory
            // passes its id down as sid, while other kinds pass the current sid on unchanged. For
            // example, category C holding subcategory S holding forum F gives {C, S}, and F
            // directly under C gives {C, null}.
            String[] found = find(child, fid, cid, "subcategory".equals(child.get("type").getAsString()) ? id : sid);
            if (found != null) return found;
        }
        return null;
    }
}
