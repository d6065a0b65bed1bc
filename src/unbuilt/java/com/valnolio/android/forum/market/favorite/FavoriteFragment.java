/*
 * Shows the user's list of followed market items in a swipeable, single-column list. onCreateView
 * picks the dark or light binding from the night setting and copies its views into shared fields,
 * so the rest of the code does not depend on the theme. Fetching and paging happen in
 * FavoriteAdapter, which calls back startAPI before each request and endAPI after each reply.
 * Pull-to-refresh and loadDataAPI both restart the list from page 1 through adapter.getList(true).
 */
package com.valnolio.android.forum.market.favorite;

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
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.databinding.BlackIxriNiaFragmentBinding;
import com.valnolio.android.forum.databinding.LightIxriNiaFragmentBinding;
import com.valnolio.android.forum.market.favorite.adapter.FavoriteAdapter;
import com.valnolio.android.forum.market.favorite.model.FavoriteModel;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

public class FavoriteFragment extends ForumControlFragment implements FavoriteAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Only one of the two bindings is set, chosen by the night setting; both are cleared in
     * onDestroyView.
     */
    private BlackIxriNiaFragmentBinding blackBinding = null;
    private LightIxriNiaFragmentBinding lightBinding = null;

    // control
    private RecyclerView recycler = null;
    private SwipeRefreshLayout swipe = null;
    private FrameLayout errorPage = null;
    private ProgressBar onLoadingProgress = null;

    // ac
    private Activity ac = null;

    // model
    private FavoriteModel model = null;

    // adapter
    private FavoriteAdapter adapter = null;

    public static FavoriteFragment newInstance() {

        Bundle args = new Bundle();

        FavoriteFragment fragment = new FavoriteFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // main view
        View mainView = null;

        // binding
        if (KeepParamTools.isNight(getActivity())) {
            // Both bindings expose the same view names, so the shared fields work the same way
            // under either theme.
            blackBinding = BlackIxriNiaFragmentBinding.inflate(inflater, container, false);
            recycler = blackBinding.recycler;
            swipe = blackBinding.swipe;
            errorPage = blackBinding.errorPage;
            onLoadingProgress = blackBinding.onloadingProgress;

            mainView = blackBinding.getRoot();
        } else /* if light style */ {
            lightBinding = LightIxriNiaFragmentBinding.inflate(inflater, container, false);
            recycler = lightBinding.recycler;
            swipe = lightBinding.swipe;
            errorPage = lightBinding.errorPage;
            onLoadingProgress = lightBinding.onloadingProgress;

            mainView = lightBinding.getRoot();
        }

        // ac
        ac = getActivity();

        // model
        model = new FavoriteModel();

        // ad
        adTools.setCategories(null);

        // adapter
        adapter = new FavoriteAdapter(ac, this, model, adTools);

        // init
        init();

        // return
        return mainView;
    }

    @Override
    public void onRefresh() {
        // A pull on the swipe layout reloads from page 1 through loadDataAPI.
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        blackBinding = null;
        lightBinding = null;
    }

    @Override
    public void scrollToTop() {
        // Scrolls only when the list has at least one row.
        if (recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0) {
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        // true resets the adapter to page 1 and clears its done flag.
        adapter.getList(true);
    }

    @Override
    public void startAPI() {
        // Called for every request, including the load-more pages the adapter starts on its own.
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean m) {

        // ac and model are set in onCreateView, so a reply that arrives before the view exists
        // does nothing.
        if (ac == null || model == null) {
            return;
        }

        if (onLoadingProgress != null) {
            onLoadingProgress.setVisibility(View.GONE);
        }
        // Stops the refresh spinner, then passes the model's item list and the reply to
        // UITools.showEmpty with the empty-content text and icon for errorPage.
        Mobile01UiTools.updateSwipe(swipe, false);
        UITools.showEmpty(model.getCommodities(),m, errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    private void init() {

        // swipe
        swipe.setOnRefreshListener(this);

        // grid layout
        M01GridLayoutManager layoutManager = new M01GridLayoutManager(ac, 1);
        // A span count of 1 lays the grid out as a single column.
        recycler.setLayoutManager(layoutManager);

        // set adapter
        recycler.setAdapter(adapter);

        // background
        if (KeepParamTools.isNight(ac)) {
            // The background colour follows the same night setting as the binding choice.
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }
}
