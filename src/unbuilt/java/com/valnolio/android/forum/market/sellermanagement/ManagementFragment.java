/*
 * Shows a seller's listings, filtered by a status string, in a one-column list that can be pulled
 * to refresh. The status is read from the arguments in onCreate. onCreateView inflates a dark or
 * light binding and takes the same four views from it. It then creates a fresh model and an
 * adapter that shares that model. The adapter calls startAPI before each request and endAPI after
 * each accepted reply. In response the fragment shows progress, stops the swipe spinner and passes
 * the model's list to the empty-page helper.
 */
package com.valnolio.android.forum.market.sellermanagement;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.databinding.BlackIxriNiaFragmentBinding;
import com.valnolio.android.forum.databinding.LightIxriNiaFragmentBinding;
import com.valnolio.android.forum.market.sellermanagement.adapter.ManagementAdapter;
import com.valnolio.android.forum.market.sellermanagement.model.ManagementModel;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

public class ManagementFragment extends ForumControlFragment implements ManagementAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Only one of the two bindings is set per view, picked by the night setting; onDestroyView
     * clears both.
     */
    private BlackIxriNiaFragmentBinding blackBinding = null;
    private LightIxriNiaFragmentBinding lightBinding = null;

    private Activity ac;

    private RecyclerView recycler;
    private FrameLayout errorPage;
    private SwipeRefreshLayout swipe;
    private ProgressBar onLoadingProgress;

    private ManagementModel model;
    private ManagementAdapter adapter = null;
    /**
     * Passed to the adapter, where "exchange" selects a search for the current user's listings and
     * any other value filters the store list.
     */
    private String status = null;

    /**
     * The status goes under the "status" key that onCreate reads back; it may be null.
     */
    public static ManagementFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);

        ManagementFragment fragment = new ManagementFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = this.getArguments();
        if (args != null) {
            status = args.getString("status");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view;

        if (KeepParamTools.isNight(getActivity())) {

            blackBinding = BlackIxriNiaFragmentBinding.inflate(inflater, container, false);

            recycler = blackBinding.recycler;
            swipe = blackBinding.swipe;
            errorPage = blackBinding.errorPage;
            onLoadingProgress = blackBinding.onloadingProgress;

            view = blackBinding.getRoot();
        } else {

            lightBinding = LightIxriNiaFragmentBinding.inflate(inflater, container, false);

            recycler = lightBinding.recycler;
            swipe = lightBinding.swipe;
            errorPage = lightBinding.errorPage;
            onLoadingProgress = lightBinding.onloadingProgress;

            view = lightBinding.getRoot();
        }

        // A new model is made for each view creation, so a recreated view starts with no
        // commodities. The adapter fills this same instance, and endAPI reads it.
        ac = getActivity();
        model = new ManagementModel();

        adapter = new ManagementAdapter(ac, this, model, status);

        // Must run after the views and adapter are assigned above, since init wires all of them
        // together.
        init();

        return view;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh goes through loadDataAPI, which restarts paging from page 1.
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bindings are released with the view; the next onCreateView makes a new one.
        blackBinding = null;
        lightBinding = null;
    }

    @Override
    public void scrollToTop() {
        // Only scrolls when an adapter is attached and has at least one row.
        if (recycler != null && recycler.getAdapter() != null) {
            if (recycler.getAdapter().getItemCount() > 0) {
                recycler.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        // Passing true resets the adapter to page 1 and clears its end-of-list flag.
        adapter.getList(true);
    }

    @Override
    public void startAPI() {
        // Called for every request, including load-more pages fetched while scrolling.
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean response) {
        // With no activity the view was never created, so there are no views to update.
        if (ac == null) {
            return;
        }

        if (onLoadingProgress != null) {
            onLoadingProgress.setVisibility(View.GONE);
        }
        Mobile01UiTools.updateSwipe(swipe, false);

        // The adapter stores the reply in the model before calling endAPI, so this reads the list
        // including the page just received.
        UITools.showEmpty(model.getCommodities(), response, errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    private void init() {
        swipe.setOnRefreshListener(this);

        // A grid with a span of 1 lays the rows out as a single column.
        M01GridLayoutManager grid = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(grid);
        recycler.setAdapter(adapter);

        boolean isNight = KeepParamTools.isNight(ac);
        if (isNight) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }
}
