/*
 * Shows a pull-to-refresh list of offered items and takes no filter. onCreateView inflates the
 * dark or light binding according to night mode, keeps its recycler, swipe layout, error page and
 * progress bar, then creates a model and an adapter that reports through startAPI and endAPI.
 * Pulling to refresh or calling loadDataAPI asks the adapter for the list from the start. endAPI
 * hides the progress bar, stops the spinner and lets UITools show the empty or error page from the
 * model's items and the reply meta.
 */
package com.valnolio.android.forum.market.wishmanagement;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.databinding.BlackIxriNiaFragmentBinding;
import com.valnolio.android.forum.databinding.LightIxriNiaFragmentBinding;
import com.valnolio.android.forum.market.wishmanagement.adapter.WishOfferedListAdapter;
import com.valnolio.android.forum.market.wishmanagement.model.WishOfferedListModel;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

public class WishOfferedListFragment extends ForumControlFragment implements WishOfferedListAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {

    private BlackIxriNiaFragmentBinding blackBinding = null;
    private LightIxriNiaFragmentBinding lightBinding = null;

    private RecyclerView recycler;
    public Activity ac;
    private WishOfferedListAdapter adapter = null;
    public WishOfferedListModel model;

    public SwipeRefreshLayout swipe;
    public FrameLayout errorPage;
    public ProgressBar onLoadingProgress;


    /**
     * The arguments bundle is empty but still set, so getArguments() returns a non-null bundle.
     */
    public static WishOfferedListFragment newInstance() {
        Bundle arguments = new Bundle();
        WishOfferedListFragment fragment = new WishOfferedListFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView;
        if (KeepParamTools.isNight(getActivity())) {
            blackBinding = BlackIxriNiaFragmentBinding.inflate(inflater, container, false);
            recycler = blackBinding.recycler;
            swipe = blackBinding.swipe;
            errorPage = blackBinding.errorPage;
            onLoadingProgress = blackBinding.onloadingProgress;
            rootView = blackBinding.getRoot();
        } else {
            lightBinding = LightIxriNiaFragmentBinding.inflate(inflater, container, false);
            recycler = lightBinding.recycler;
            swipe = lightBinding.swipe;
            errorPage = lightBinding.errorPage;
            onLoadingProgress = lightBinding.onloadingProgress;
            rootView = lightBinding.getRoot();
        }

        ac = getActivity();
        // The model and adapter are rebuilt on every view creation, so items loaded earlier are
        // not kept.
        model = new WishOfferedListModel();

        adapter = new WishOfferedListAdapter(ac, this, model);

        // init relies on recycler, swipe and adapter being assigned, so it has to run after the
        // binding and the adapter are created.
        init();

        return rootView;
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only the bindings are released; the view fields keep pointing at the old views.
        blackBinding = null;
        lightBinding = null;
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();

        // Skips the request before onCreateView has created the adapter; the argument true reloads
        // the list from the start.
        if (adapter != null) {
            adapter.getList(true);
        }
    }

    @Override
    public void scrollToTop() {
        // Only scrolls when an adapter is set and it has at least one item.
        if (recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0) {
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    public void startAPI() {
        // The null check lets the adapter report a start before the progress bar has been bound.
        if (onLoadingProgress != null)
            onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean metaBean) {

        // ac is assigned in onCreateView, so a callback that arrives before it exits without
        // touching views.
        if (ac == null)
            return;

        if (onLoadingProgress != null) {
            onLoadingProgress.setVisibility(View.GONE);
        }

        Mobile01UiTools.updateSwipe(swipe, false);
        // The empty page follows the model's items and the meta, so an empty result and an error
        // reply can both show it.
        UITools.showEmpty(model.getItems(), metaBean, errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    private void init() {

        swipe.setOnRefreshListener(this);

        // A span count of 1 gives a single-column list.
        M01GridLayoutManager gridLayoutManager = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(adapter);

        // The background matches the night-mode choice that selected the binding.
        boolean isNight = KeepParamTools.isNight(ac);
        if (isNight) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }

    }
}
