/*
 * Checks that the home view model turns the local forum server's index into a Success state whose
 * headlines and category sections match the seed file, and that a stopped server leads to an Error
 * state. setUp starts a fresh ForumServer for each test, points the app's API base URL at it and
 * rebuilds the V6 services; tearDown drops the services again and stops the server. The load
 * helper starts a load and then pumps the main looper until the state is no longer Loading.
 */
package com.valnolio.android.forum.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.valnolio.android.forum.activities.home.viewmodel.HomeUiState;
import com.valnolio.android.forum.activities.home.viewmodel.HomeViewModel;
import com.valnolio.android.forum.bean.CategoryHeadline;
import com.valnolio.android.forum.bean.TopicItem;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.KeepParamTools;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The home screen's data: the server's index read into the view model's state. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    private ForumServer server;
    private Application app;

    @Before
    public void setUp() {
        server = ForumServer.start(0);
        app = RuntimeEnvironment.getApplication();
        // The getter runs first so that KeepParamTools has already filled its cached URL from
        // resources. The reflective write on the next line then overrides that value, and no later
        // first-use fill can replace it.
        KeepParamTools.getUrlApiServiceUrl(app);
        ReflectionHelpers.setStaticField(KeepParamTools.class, "urlApiServiceUrl", server.url() + "v6/");
        // Services built earlier would keep the old base URL, so they are dropped and the next
        // request builds them against this server.
        RxToolsV6.resetService();
    }

    @After
    public void tearDown() {
        RxToolsV6.resetService();
        server.stop();
    }

    /**
     * Polls at most 500 times with 10 ms sleeps, which is about five seconds, and idles the main
     * looper each round so that posted state updates are delivered. It returns whatever state is
     * current at the end, which can still be Loading if the budget ran out; the caller's
     * instanceof assertion then fails and prints that state.
     */
    private static HomeUiState load(HomeViewModel model) throws InterruptedException {
        model.loadData(false);
        for (int i = 0; i < 500 && model.getUiState().getValue() instanceof HomeUiState.Loading; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return model.getUiState().getValue();
    }

    @Test
    public void indexBecomesHeadlinesAndCategorySections() throws Exception {
        // The seed file is read directly: topic titles go into a set, and category names go into a
        // list that keeps their order.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(ForumServer.seedPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        Set<String> seedTitles = new HashSet<>();
        for (JsonElement t : seed.getAsJsonArray("topics")) seedTitles.add(t.getAsJsonObject().get("title").getAsString());
        List<String> seedCategories = new ArrayList<>();
        for (JsonElement c : seed.getAsJsonArray("categories")) seedCategories.add(c.getAsJsonObject().get("name").getAsString());

        HomeUiState state = load(new HomeViewModel(app));

        assertTrue(String.valueOf(state), state instanceof HomeUiState.Success);
        List<TopicItem> headlines = ((HomeUiState.Success) state).getData().getHeadlines();
        assertFalse(headlines.isEmpty());
        // Each headline only has to be a seed topic title. The set checks membership alone, so the
        // headlines' order and count are not constrained beyond being non-empty.
        for (TopicItem item : headlines) assertTrue(item.getTitle(), seedTitles.contains(item.getTitle()));
        List<String> sections = new ArrayList<>();
        for (CategoryHeadline h : ((HomeUiState.Success) state).getData().getCategoryHeadlines()) sections.add(h.getCategory().getName());
        // The section names must equal the seed categories in both number and order.
        assertEquals(seedCategories, sections);
    }

    @Test
    public void unreachableServerEndsInError() throws Exception {
        // With the server stopped before the load, the request cannot reach it, and the model must
        // settle on Error rather than stay in Loading.
        server.stop();
        HomeUiState state = load(new HomeViewModel(app));
        assertTrue(String.valueOf(state), state instanceof HomeUiState.Error);
    }
}
