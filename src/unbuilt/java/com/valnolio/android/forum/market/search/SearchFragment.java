/*
 * Shows market search results in a one-column list with pull-to-refresh, a loading spinner and an
 * empty or error page. The view comes from a night or light binding, picked by
 * KeepParamTools.isNight, and its widgets are copied into shared fields so the rest of the
 * fragment works the same for either theme. A SearchModel is shared with SearchAdapter. search
 * stores the keyword on it and has the adapter reload from page one, and the adapter calls
 * startAPI and endAPI back around each request. Every load passes searchInterface to the adapter,
 * which reads mode, sort and order from it.
 */
package com.valnolio.android.forum.market.search;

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
import com.valnolio.android.forum.market.search.adapter.SearchAdapter;
import com.valnolio.android.forum.market.search.interfaces.SearchInterface;
import com.valnolio.android.forum.market.search.model.SearchModel;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

/**
 * Serves as the adapter's APIDone callback and as the swipe layout's refresh listener, so both
 * paging and pull-to-refresh report back here.
 */
public class SearchFragment extends ForumControlFragment implements SearchAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {
    private FrameLayout errorPage;
    private RecyclerView recycler;
    private SwipeRefreshLayout swipe;
    private ProgressBar onLoadingProgress;

    private BlackIxriNiaFragmentBinding blackBinding = null;
    private LightIxriNiaFragmentBinding lightBinding = null;

    private Activity ac;
    private SearchModel model;
    private SearchAdapter adapter = null;
    private SearchInterface searchInterface = null;

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup con, Bundle bun) {
        View v;

        // Only one of the two bindings is non-null after this branch, and the fields set in either
        // branch are what the rest of the fragment uses.
        if (KeepParamTools.isNight(getActivity())) {
            blackBinding = BlackIxriNiaFragmentBinding.inflate(inflater, con, false);
            recycler = blackBinding.recycler;
            swipe = blackBinding.swipe;
            errorPage = blackBinding.errorPage;
            onLoadingProgress = blackBinding.onloadingProgress;
            v = blackBinding.getRoot();
        } else {
            lightBinding = LightIxriNiaFragmentBinding.inflate(inflater, con, false);
            recycler = lightBinding.recycler;
            swipe = lightBinding.swipe;
            errorPage = lightBinding.errorPage;
            onLoadingProgress = lightBinding.onloadingProgress;
            v = lightBinding.getRoot();
        }

        // ac, model and adapter are built before init, because init attaches the adapter to the
        // recycler and reads the night flag from ac.
        ac = this.getActivity();
        model = new SearchModel();
        adapter = new SearchAdapter(ac, this, model);

        init();

        return v;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from page one with the current keyword and filter.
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
        // Skips scrolling when the list has no adapter or no rows yet.
        if (recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0) {
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        adapter.getList(true, searchInterface);
    }

    @Override
    public void startAPI() {
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean meta) {
        // ac is set only in onCreateView, so while it is null there are no views to update.
        if (ac == null) {
            return;
        }

        if (onLoadingProgress != null) {
            onLoadingProgress.setVisibility(View.GONE);
        }

        Mobile01UiTools.updateSwipe(swipe, false);
        // UITools decides from the loaded commodities and the reply's meta whether the empty page
        // with this text and icon shows.
        UITools.showEmpty(model.getCommodities(), meta, errorPage,
                R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    public void setSearchInterface(SearchInterface searchInterface) {
        this.searchInterface = searchInterface;
    }

    public void search(String keyword) {
        // Before onCreateView runs there is no model or adapter, so the call is dropped rather
        // than queued.
        if (ac == null) {
            return;
        }

        model.setKeyword(keyword);
        // true resets paging, so a new keyword always starts again at page one.
        adapter.getList(true, searchInterface);
    }

    private void init() {
        swipe.setOnRefreshListener(this);

        // A span count of 1 gives a single-column list.
        M01GridLayoutManager layoutManager = new M01GridLayoutManager(ac, 1);

        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        boolean isBlack = KeepParamTools.isNight(ac);
        if (isBlack) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }
}
