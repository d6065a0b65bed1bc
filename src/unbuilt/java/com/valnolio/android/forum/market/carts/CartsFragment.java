/*
 * Shows the shopping cart as a swipe-to-refresh list whose rows, paging and requests come from
 * CartsAdapter. onCreateView inflates the night or light layout, creates the model and adapter,
 * then wires the views in init; that order matters because init attaches the adapter.
 * Pull-to-refresh and loadDataAPI both ask the adapter for page one. The adapter reports back
 * through startAPI and endAPI, which toggle the progress bar, stop the swipe animation and show
 * the empty page from the model's listings.
 */
package com.valnolio.android.forum.market.carts;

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
import com.valnolio.android.forum.market.carts.adapter.CartsAdapter;
import com.valnolio.android.forum.market.carts.model.CartsModel;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

public class CartsFragment extends ForumControlFragment implements CartsAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {
    private Activity ac;

    // layout
    private SwipeRefreshLayout swipe;
    private RecyclerView recycler;
    private FrameLayout errorPage;
    private ProgressBar onLoadingProgress;

    //binding
    private BlackIxriNiaFragmentBinding blackBinding = null;
    private LightIxriNiaFragmentBinding lightBinding = null;

    private CartsAdapter adapter = null;
    private CartsModel model;

    public static CartsFragment newInstance() {
        Bundle args = new Bundle();
        CartsFragment fragment = new CartsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both branches fill the same four view fields, so the rest of the fragment works without
        // knowing which theme was inflated.
        View view;
        if (KeepParamTools.isNight(getActivity())) {
            blackBinding = BlackIxriNiaFragmentBinding.inflate(inflater, container, false);
            this.recycler = blackBinding.recycler;
            this.swipe = blackBinding.swipe;
            this.errorPage = blackBinding.errorPage;
            this.onLoadingProgress = blackBinding.onloadingProgress;
            view = blackBinding.getRoot();
        }else {
            lightBinding = LightIxriNiaFragmentBinding.inflate(inflater, container, false);
            this.recycler = lightBinding.recycler;
            this.swipe = lightBinding.swipe;
            this.errorPage = lightBinding.errorPage;
            this.onLoadingProgress = lightBinding.onloadingProgress;
            view = lightBinding.getRoot();
        }

        // init global params
        ac = this.getActivity();
        model = new CartsModel();
        adapter = new CartsAdapter(ac, this, model);

        init();

        return view;
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    /**
     * Drops the binding objects when the view goes away; a new one is made in the next
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        blackBinding = null;
        lightBinding = null;
    }

    /**
     * Scrolls only when the list has an adapter and at least one row.
     */
    @Override
    public void scrollToTop() {
        if (recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0) {
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void loadDataAPI() {
        // Requesting with refresh set to true makes the adapter clear its done flag and start
        // again from page one.
        super.loadDataAPI();
        adapter.getList(true);
    }

    @Override
    public void startAPI() {
        // The adapter calls this just before each request, including follow-up pages.
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean DefaultMetaBean) {
        // Skips all view updates if no activity was stored in onCreateView.
        if (ac == null) {
            return;
        }
        if (onLoadingProgress != null) {
            onLoadingProgress.setVisibility(View.GONE);
        }
        Mobile01UiTools.updateSwipe(swipe, false);
        // UITools.showEmpty receives the model's listings and the response, along with the text
        // and image for the empty page.
        UITools.showEmpty(model.getListings(), DefaultMetaBean, errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    private void init() {
        swipe.setOnRefreshListener(this);

        // A span of one gives a single column of rows.
        M01GridLayoutManager layoutManager = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        if (KeepParamTools.isNight(ac)) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }
}
