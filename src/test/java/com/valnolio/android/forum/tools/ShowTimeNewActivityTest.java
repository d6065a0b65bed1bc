/*
 * Runs ShowTimeNewActivity against a local ForumServer seeded with one extra topic, and checks
 * that it pages through that topic's post images starting at the tapped one. setUp appends the
 * topic to a copy of the seed JSON and writes it to a temp file the server starts from. It then
 * points KeepParamTools at the server and resets RxToolsV6's service; tearDown resets again and
 * stops the server. The test waits on the main looper until the page counter appears before
 * checking the pager.
 */
package com.valnolio.android.forum.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The topic photo viewer: it asks the server for the topic and pages through the images in its posts. */
@RunWith(RobolectricTestRunner.class)
public class ShowTimeNewActivityTest {

    private ForumServer server;

    @Before
    public void setUp() throws Exception {
        // A topic whose first post holds two images and whose reply holds one more.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(ForumServer.seedPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // Topic 1901 in forum "101" has three img tags across its two posts: a and b in the first,
        // c in the reply. This gives a pager of three images in that order.
        seed.getAsJsonArray("topics").add(JsonParser.parseString("{\"id\": 1901, \"forum_id\": \"101\", \"uid\": 1, \"title\": \"Photos of the trip\","
                + " \"created_at\": 1765300000, \"views\": 0, \"sticky\": false, \"posts\": ["
                + "{\"id\": 5901, \"uid\": 1, \"created_at\": 1765300000, \"text\": \"Day one <img src=\\\"images/a.jpg\\\"> <img src=\\\"images/b.jpg\\\">\"},"
                + "{\"id\": 5902, \"uid\": 2, \"created_at\": 1765303600, \"text\": \"Mine: <img src=\\\"images/c.jpg\\\">\"}]}"));
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        // The server starts on a free port from the temp file, so the base seed file stays
        // unchanged.
        server = ForumServer.start(0, file);
        Context context = ApplicationProvider.getApplicationContext();
        KeepParamTools.getUrlApiServiceUrl(context);
        ReflectionHelpers.setStaticField(KeepParamTools.class, "urlApiServiceUrl", server.url() + "v6/");
        RxToolsV6.resetService();
    }

    @After
    public void tearDown() {
        RxToolsV6.resetService();
        server.stop();
    }

    @Test
    public void showsTheTopicsPhotosFromTheTappedOne() throws Exception {
        // tid, fid and p name the topic, forum and page to request; link is the tapped image,
        // b.jpg, the second of the three.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ShowTimeNewActivity.class)
                .putExtra("tid", 1901L).putExtra("fid", "101").putExtra("p", 1)
                .putExtra("link", server.url() + "images/b.jpg");
        ShowTimeNewActivity activity = Robolectric.buildActivity(ShowTimeNewActivity.class, intent).setup().get();
        TextView page = activity.findViewById(R.id.page);
        // The counter stays hidden until the topic has been read on the io scheduler.
        for (int i = 0; i < 300 && page.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShowTimeViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        // The tapped image is found by its file name among the post images.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", page.getText().toString());
        // The grid control must be visible once the images are loaded.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.grid).getVisibility());
    }
}
