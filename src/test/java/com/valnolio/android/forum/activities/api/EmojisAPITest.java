/*
 * Runs EmojisAPI against a local ForumServer and checks, through EmojisDao, what it leaves in
 * emojis.db. setUp points the v6 API at the server and records RemoteConfigControl.emojisTime so
 * that tearDown can restore it. The first test raises that time by one to force a fetch. Each test
 * calls func1().apply(true) twice in a row, and the second call sees whatever the first one
 * stored.
 */
package com.valnolio.android.forum.activities.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valnolio.android.forum.bean.EmojiItem;
import com.valnolio.android.forum.bean.EmojisList;
import com.valnolio.android.forum.daos.EmojisDao;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.RemoteConfigControl;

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

/** The emoji list the start screen loads into emojis.db, where the editor's emoji dialog reads it. */
@RunWith(RobolectricTestRunner.class)
public class EmojisAPITest {

    private ForumServer server;
    private Activity ac;
    private long emojisTime;

    @Before
    public void setUp() {
        // Port 0 lets the server pick a free port. Its url() then serves both as the API base and
        // as the prefix that marks links that came from the server.
        server = ForumServer.start(0);
        ac = Robolectric.buildActivity(Activity.class).setup().get();
        // The getter runs before the reflective write, so the server URL is the last value set on
        // the static field.
        KeepParamTools.getUrlApiServiceUrl(ac);
        ReflectionHelpers.setStaticField(KeepParamTools.class, "urlApiServiceUrl", server.url() + "v6/");
        // Reset after the base URL changes, so that calls go to the local server.
        RxToolsV6.resetService();
        // This value is static and shared across tests, so it is saved here and put back in
        // tearDown.
        emojisTime = RemoteConfigControl.emojisTime;
    }

    @After
    public void tearDown() {
        RemoteConfigControl.emojisTime = emojisTime;
        RxToolsV6.resetService();
        server.stop();
    }

    @Test
    public void firstStartSeedsTheBundledListAndANewerTimeFetchesTheServers() throws Throwable {
        // With no saved time, the loader fills the table from the bundled list. None of those
        // links start with the server URL, which is how the later check tells bundled rows from
        // fetched ones.
        assertTrue(new EmojisAPI(ac).func1().apply(true) instanceof EmojisList);
        List<EmojiItem> bundled = new EmojisDao(ac).selectEmojis();
        assertFalse(bundled.isEmpty());
        for (EmojiItem e : bundled) assertFalse(e.getLink(), e.getLink().startsWith(server.url()));

        // A remote time one above the saved one makes the next call fetch from the server.
        RemoteConfigControl.emojisTime = emojisTime + 1;
        Object o = new EmojisAPI(ac).func1().apply(true);

        assertTrue(String.valueOf(o), o instanceof EmojisList);
        List<String> seed = new ArrayList<>();
        // The expected result is the descriptions under emojis in the server's seed file. The
        // stored rows must match them in order and in count.
        for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(ForumServer.seedPath()), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("emojis")) {
            seed.add(e.getAsJsonObject().get("desc").getAsString());
        }
        List<String> stored = new ArrayList<>();
        for (EmojiItem e : new EmojisDao(ac).selectEmojis()) {
            // Every stored link must now come from the server, so no bundled row may survive the
            // refresh.
            assertTrue(e.getLink(), e.getLink().startsWith(server.url()));
            stored.add(e.getDescription());
        }
        assertEquals(seed, stored);
    }

    @Test
    public void anUnchangedTimeKeepsTheStoredList() throws Throwable {
        // The first call stores the bundled list and its time.
        new EmojisAPI(ac).func1().apply(true);
        List<EmojiItem> before = new EmojisDao(ac).selectEmojis();
        assertFalse(before.isEmpty());

        // Saved and remote time are equal now, so nothing is fetched and the list stays.
        new EmojisAPI(ac).func1().apply(true);

        List<EmojiItem> after = new EmojisDao(ac).selectEmojis();
        assertEquals(before.size(), after.size());
        // Links are compared one by one in order, so a reordered or replaced list would fail.
        for (int i = 0; i < before.size(); i++) assertEquals(before.get(i).getLink(), after.get(i).getLink());
    }
}
