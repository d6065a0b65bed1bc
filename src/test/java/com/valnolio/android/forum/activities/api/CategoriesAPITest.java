/*
 * Runs the category loader against a local test server and compares the top categories in the
 * local table with the server's seed file. setUp starts the server, points the API base URL at it
 * and resets the service. tearDown resets the service again and stops the server.
 */
package com.valnolio.android.forum.activities.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.CategoryResponse;
import com.valnolio.android.forum.daos.CategoryDao;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.KeepParamTools;

import com.google.gson.JsonElement;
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

/** The forum category tree the start screen loads into the local database. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesAPITest {

    private ForumServer server;
    private Activity ac;

    @Before
    public void setUp() {
        server = ForumServer.start(0);
        ac = Robolectric.buildActivity(Activity.class).setup().get();
        // The getter runs before the static field is overwritten, so the field ends up holding the
        // test server's v6 path and not the value the getter stored.
        KeepParamTools.getUrlApiServiceUrl(ac);
        ReflectionHelpers.setStaticField(KeepParamTools.class, "urlApiServiceUrl", server.url() + "v6/");
        RxToolsV6.resetService();
    }

    @After
    public void tearDown() {
        RxToolsV6.resetService();
        server.stop();
    }

    @Test
    public void forcedUpdateStoresTheServersCategories() throws Throwable {
        // apply is called directly on the test thread, so its result comes back before the table
        // is read below.
        Object o = new CategoriesAPI(ac, false, true).func1().apply(true);

        assertTrue(String.valueOf(o), o instanceof CategoryResponse);
        List<String> names = new ArrayList<>();
        for (Category c : new CategoryDao(ac).selectTopCategoryList()) names.add(c.getName());
        // The dao starts empty and a forced update reads only the server, so these come from it.
        List<String> seed = new ArrayList<>();
        for (JsonElement c : JsonParser.parseString(new String(Files.readAllBytes(ForumServer.seedPath()), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("categories")) {
            seed.add(c.getAsJsonObject().get("name").getAsString());
        }
        // Both lists are sorted so the comparison ignores order. The non-empty check stops an
        // empty seed and an empty table from passing as equal.
        Collections.sort(names);
        Collections.sort(seed);
        assertFalse(seed.isEmpty());
        assertEquals(seed, names);
    }
}
