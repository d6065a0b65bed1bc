/*
 * A fragment that shows one topic's detail page in a RecyclerView with pull-to-refresh.
 * onCreateView finds the views, builds the data holder, loading controller and category cache, and
 * tracks the requested page. onResume then builds the adapter and refresh listener once per view,
 * and loadData attaches the adapter to the list. Lifecycle events reach the adapter as the strings
 * "resume", "pause" and "destroy" through sendAction. loadPage only records a screen view and
 * fetches nothing; skipNextLoad keeps that view from being recorded twice when the view is created
 * and first resumed.
 */
package app.topicdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.RecyclerAdapter;

import app.categorycache.CategoryCache;
import app.categorycache.ScreenTracker;
import app.draft.DraftState;
import app.log.Logger2;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.EventBusFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;

import holders.TopicDetailHolder;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import states.CommodityState;

import topicadapters.TopicDetailAdapter;

import java.util.HashMap;

public class TopicDetailFragment extends EventBusFragment implements OnRefreshListener {
    public DraftState tour;
    /**
     * A one-based page number. It defaults to 1 and is overwritten by the "page" argument when
     * arguments exist.
     */
    public int page;
    public CategoryCache categoriesLoader;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar loadingBar;
    public ProgressBar horizontalProgress;
    public FragmentActivity host;
    public TopicDetailAdapter adapter;
    /**
     * True once onResume has built the holder and adapter for the current view; cleared in
     * onDestroyView.
     */
    public boolean loading;
    public CommodityState loadingController;
    public TopicDetailHolder dataSource;
    public boolean skipNextLoad;

    public TopicDetailFragment() {
        super();
        tour = null;
        page = 1;
        adapter = null;
        loading = false;
        skipNextLoad = false;
        loadingController = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Arguments are optional. Without them, tour stays null and page stays 1, and later
            // code checks tour for null.
            tour = getArguments().getParcelable("tour");
            page = getArguments().getInt("page", 1);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater,
                        ViewGroup viewGroup,
                        Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.topic_detail_fragment, viewGroup, false);
        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.recycler);
        recyclerView = recycler;
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        swipeRefresh = swipe;
        ProgressBar progress = (ProgressBar) view.findViewById(R.id.fragment_progress);
        loadingBar = progress;
        ProgressBar horizontal = (ProgressBar) view.findViewById(R.id.horizontal_progress);
        horizontalProgress = horizontal;
        host = getActivity();
        TopicDetailHolder holder = new TopicDetailHolder(host, tour, page, 14);
        dataSource = holder;
        loadingController = new CommodityState(host, loadingBar, horizontalProgress);
        CategoryCache cache = new CategoryCache(host, false);
        categoriesLoader = cache;
        // the first resume after the view is created does not load the page again
        skipNextLoad = true;
        // This only records the screen view; the adapter itself is built in onResume.
        loadPage(page);
        return view;
    }

    @Override
    public final void reload() {
        // Refresh does nothing before onCreateView has set host or before an adapter exists.
        // Otherwise the adapter refreshes and updateSwipe is called with false.
        if (host != null) {
            RecyclerAdapter current = adapter;
            if (current != null) {
                current.refresh();
                Mobile01UiTools.updateSwipe(swipeRefresh, false);
            }
        }

    }

    // The pull-to-refresh callback; R8 inlined it into reload(), which held its body.
    @Override
    public final void onRefresh() {
        reload();
    }

    @Override
    public final void loadData() {
        // Reuses the adapter built in onResume when one exists, and builds one only if loadData
        // runs first.
        if (adapter == null) {
            adapter = new TopicDetailAdapter(host, dataSource, loadingController, adTools);
        }

        // Both progress bars are made visible before the adapter is attached; this method never
        // hides them.
        horizontalProgress.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.VISIBLE);
        M01GridLayoutManager manager = new M01GridLayoutManager(1);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The list background follows the app theme: the black-theme color or the light one.
        if (AppConfig.isThemeBlack(host)) {
            recyclerView.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recyclerView.setBackgroundResource(R.color.mockup_light_background5);
        }

    }

    @Override
    public final void onDestroyView() {
        // The adapter must get "destroy" before its reference is dropped, because sendAction does
        // nothing once adapter is null.
        this.sendAction("destroy");
        adapter = null;
        // Clearing loading makes the next onResume rebuild the holder and adapter for the new
        // view.
        loading = false;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // The adapter hears about the pause before the base class handles it.
        sendAction("pause");
        super.onPause();
    }

    @Override
    public final void onResume() {
        // loading is cleared when the view is destroyed, so the holder, adapter and refresh
        // listener are built on the first resume of each view.
        if (!loading) {
            loading = true;
            TopicDetailHolder holder = new TopicDetailHolder(host, tour, page, 14);
            dataSource = holder;
            // Without a tour, no category lookup is done and adTools.categories keeps whatever
            // value it already had.
            if (tour != null) {
                Categories categories = categoriesLoader.queryTree(tour.title, "forum");
                adTools.categories = categories;
            }
            adapter = new TopicDetailAdapter(host, dataSource, loadingController, adTools);
            swipeRefresh.setOnRefreshListener(this);
        }

        super.onResume();
        // "resume" goes to the adapter just built, after super.onResume.
        sendAction("resume");
        // Later resumes, for example on returning from another screen, track the page again; only
        // the first resume after onCreateView just clears the flag.
        if (skipNextLoad) {
            skipNextLoad = false;
        } else {
            loadPage(page);
        }

    }

    public final void sendAction(String string) {
        TopicDetailAdapter current = adapter;
        if (host != null && current != null) {
            // Exceptions from the adapter are logged and not rethrown, so a failing action cannot
            // abort the lifecycle callback that sent it.
            try {
                current.onAction(string);
            } catch (Exception ex) {
                Logger2.errorWithCause(ex, "DetailFragment onAction failed");
            }
        }
    }

    /**
     * Builds the tracking params. "p" is the page as a string (page 2 becomes "2"), and "id" is
     * the tour's threadId, added only when a tour exists.
     */
    public final void loadPage(int p) {
        HashMap params = new HashMap();
        params.put("p", String.valueOf(p));
        DraftState current = tour;
        if (current != null) {
            params.put("id", String.valueOf(current.threadId));
        }

        ScreenTracker.trackScreen(host, 3, null, params);
    }
}
