/*
 * Runs the video feed fragment against a server whose data is the seed plus two added videos. It
 * checks that each row shows the title and view-count text, that onRefresh shows the progress bar
 * and ends with the same two rows, and that destroying and rebuilding the fragment's view loads
 * the list again from scratch. setUp writes the altered data to a temporary file and starts the
 * server on it. Each test then points the app's API URL at that server and rebuilds the services
 * before adding the fragment.
 */
package com.valnolio.android.forum.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.home.VideoFragment;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.KeepParamTools;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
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

/** The video feed: the server's videos, one row each, started over by a swipe refresh. */
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {

    private ForumServer server;

    @Before
    public void setUp() throws Exception {
        // The seed holds no videos; this run's server starts from the seed plus two.
        JsonObject db = JsonParser.parseString(new String(Files.readAllBytes(ForumServer.seedPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // One video has count 1200 and the other has 0, so both the filled and the empty views
        // text get exercised.
        JsonArray videos = new JsonArray();
        videos.add(video("Unboxing the new laptop", 1200));
        videos.add(video("Mountain bike trail ride", 0));
        db.add("videos", videos);
        // The altered data goes to a temporary file so the shared seed file is left as it is; the
        // server is started on this path.
        Path seed = Files.createTempFile("seed", ".json");
        Files.write(seed, db.toString().getBytes(StandardCharsets.UTF_8));
        server = ForumServer.start(0, seed);
    }

    /**
     * Builds one video entry with title, url, updated and count. The url is made from the title's
     * hashCode, so the two titles get different urls, and updated is the same fixed value for
     * every entry.
     */
    private static JsonObject video(String title, int count) {
        JsonObject v = new JsonObject();
        v.addProperty("title", title);
        v.addProperty("url", "https://video.example/" + title.hashCode());
        v.addProperty("updated", 1700000000L);
        v.addProperty("count", count);
        return v;
    }

    @After
    public void tearDown() {
        RxToolsV6.resetService();
        server.stop();
    }

    @Test
    public void feedShowsTheServersVideosAndRefreshStartsOver() throws Throwable {
        FragmentActivity ac = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        KeepParamTools.getUrlApiServiceUrl(ac);
        ReflectionHelpers.setStaticField(KeepParamTools.class, "urlApiServiceUrl", server.url() + "v6/");
        RxToolsV6.resetService();

        VideoFragment fragment = VideoFragment.newInstance();
        ac.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView recycler = fragment.getView().findViewById(R.id.recycler);
        waitForRows(recycler);

        // Rows read as "title|views". Count 1200 shows "1200 views", while count 0 leaves the
        // views text empty.
        assertEquals(List.of("Unboxing the new laptop|1200 views", "Mountain bike trail ride|"), rows(recycler));

        // A refresh asks for page 1 again and replaces the rows instead of adding to them; the
        // small progress bar shows until the answer is in.
        fragment.onRefresh();
        // The bar is looked up right after onRefresh and must already be visible, before the
        // looper has run at all.
        View progress = fragment.getView().findViewById(R.id.progress_bar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Polls up to 300 rounds of 10 ms until the answer hides the bar again.
        for (int i = 0; i < 300 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, progress.getVisibility());
        // The feed holds two items after the refresh, where appending would have given four.
        assertEquals(2, recycler.getAdapter().getItemCount());
    }

    @Test
    public void aNewViewOfTheFeedStartsAgainAtPageOne() throws Throwable {
        FragmentActivity ac = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        KeepParamTools.getUrlApiServiceUrl(ac);
        ReflectionHelpers.setStaticField(KeepParamTools.class, "urlApiServiceUrl", server.url() + "v6/");
        RxToolsV6.resetService();

        VideoFragment fragment = VideoFragment.newInstance();
        ac.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitForRows(fragment.getView().findViewById(R.id.recycler));

        // Detach and attach destroy and rebuild the view, as a pager does with a page it scrolled
        // away from; the new, empty list is filled from page 1 again.
        ac.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        ac.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        // Looked up again because the earlier recycler belonged to the view that was just
        // destroyed.
        RecyclerView recycler = fragment.getView().findViewById(R.id.recycler);
        waitForRows(recycler);

        assertEquals(List.of("Unboxing the new laptop|1200 views", "Mountain bike trail ride|"), rows(recycler));
    }

    /**
     * Returns quietly after 300 rounds of 10 ms even if the list is still empty; the caller's
     * assertion then reports the empty list.
     */
    private static void waitForRows(RecyclerView recycler) throws InterruptedException {
        for (int i = 0; i < 300 && recycler.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Measures and lays out the recycler at 1080 by 4000 so its children exist, then joins each
     * child's title and views text with a bar. Only rows that were laid out are read.
     */
    private static List<String> rows(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            shown.add(((TextView) row.findViewById(R.id.title)).getText() + "|" + ((TextView) row.findViewById(R.id.views)).getText());
        }
        return shown;
    }
}
