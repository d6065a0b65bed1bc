/*
 * Hosts the search result list with pull-to-refresh, a loading spinner and an empty or error page.
 * It implements UtilDone and SearchListener and is passed to SearchAdapter twice; startAPI and
 * endAPI show and hide the loading state around each request, while new search parameters pass up
 * to the activity listener and are read back from it. Refreshes and parameter changes both call
 * the adapter's getList with true.
 */
package com.valnolio.android.forum.activities.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.search.adapter.SearchAdapter;
import com.valnolio.android.forum.activities.search.event.SearchParam;
import com.valnolio.android.forum.activities.search.interfaces.SearchListener;
import com.valnolio.android.forum.activities.search.model.SearchModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDone;

public class SearchFragment extends ForumControlFragment implements UtilDone, SwipeRefreshLayout.OnRefreshListener , SearchListener {

    private Activity ac = null;
    private SearchModel model;
    private SearchAdapter adapter = null;
    private SearchListener activityListener = null;

    private SwipeRefreshLayout swipe;
    private FrameLayout errorPage;
    private ProgressBar onLoadingProgress;
    private RecyclerView recycler;

    public static SearchFragment newInstance() {

        Bundle args = new Bundle();

        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.listing_fragment, container, false);

        recycler = view.findViewById(R.id.recycler);
        swipe = view.findViewById(R.id.swipe);
        errorPage = view.findViewById(R.id.error_page);
        onLoadingProgress = view.findViewById(R.id.onloading_progress);

        ac = getActivity();

        model = new SearchModel(ac);
        // Categories are cleared on the inherited adTools before the adapter receives it.
        adTools.setCategories(null);
        adapter = new SearchAdapter(ac ,this ,this , model , adTools);

        init();

        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(ac, "/api");
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    @Override
    public void scrollToTop() {
        // Scrolls only when the adapter has at least one row.
        if (recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0) {
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();

        if (adapter == null)
            return;

        // Passes true, as setSearchParam does, so a refresh and new parameters load the list the
        // same way.
        adapter.getList(true);

    }

    @Override
    public void startAPI() {
        // Needs onCreateView to have run, since onLoadingProgress is read here without a null
        // check.
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean defaultBean) {

        // With no activity or model the loading state is left as it is.
        if (ac != null && model != null) {

            if (onLoadingProgress != null)
                onLoadingProgress.setVisibility(View.GONE);

            // Called with false after every request, before the empty-page check.
            Mobile01UiTools.updateSwipe(swipe, false);

            // Whether the empty or error page shows is decided from the model's topics together
            // with the returned bean.
            UITools.showEmpty(model.getTopics(), defaultBean, errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);

        }

    }

    @Override
    public void setSearchParam(SearchParam param) {

        // The list jumps to the top and reloads before the new parameters reach the activity
        // listener.
        scrollToTop();

        if (adapter != null)
            adapter.getList(true);

        if (activityListener != null && param != null) {
            activityListener.setSearchParam(param);
        }

    }

    @Override
    public SearchParam getSearchParam() {

        // Returns null with no activity or no listener, so callers must handle a missing
        // parameter.
        if (ac != null && activityListener != null)
            return activityListener.getSearchParam();

        return null;

    }

    public void setActivityListener(SearchListener activityListener) {
        this.activityListener = activityListener;
    }

    private void init() {

        swipe.setOnRefreshListener(this);
        // A grid with one span lays the results out as a single column.
        M01GridLayoutManager mLayoutManager = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(mLayoutManager);
        recycler.setAdapter(adapter);

    }

}
