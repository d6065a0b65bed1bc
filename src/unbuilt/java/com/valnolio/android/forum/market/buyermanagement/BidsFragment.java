/*
 * Shows the user's bids for one status in a pull-to-refresh list. BidsAdapter fetches into the
 * shared BidsModel and reports back through startAPI and endAPI, which toggle the progress bar,
 * the swipe spinner and the empty page. A ChangeEvent for "orders" only flags a reload. The reload
 * itself runs on resume or when the fragment becomes visible, so a hidden fragment does not fetch.
 * Event bus registration is made in onStart and dropped in onDestroy.
 */
package com.valnolio.android.forum.market.buyermanagement;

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
import com.valnolio.android.forum.market.buyermanagement.adapter.BidsAdapter;
import com.valnolio.android.forum.market.buyermanagement.model.BidsModel;
import com.valnolio.android.forum.market.events.ChangeEvent;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BidsFragment extends Mobile01LoadingControlFragment implements
        BidsAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recycler;
    private SwipeRefreshLayout swipe;
    private FrameLayout errorPage;
    private ProgressBar onLoadingProgress;
    private BidsAdapter adapter = null;
    private Activity ac;
    private BidsModel model;

    /**
     * Passed to the adapter as the bid status filter; it is read from the arguments in onCreate.
     */
    private String status = null;

    public static BidsFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        BidsFragment fragment = new BidsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getString with a default also returns "pending" when the stored status is
            // null, so newInstance(null) still filters by pending.
            status = getArguments().getString("status", "pending");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        int layout = KeepParamTools.isNight(getActivity())
                ? R.layout.black_market_orders_fragment
                : R.layout.light_market_orders_fragment;

        View v = inflater.inflate(layout, container, false);
        recycler = v.findViewById(R.id.recycler);
        swipe = v.findViewById(R.id.swipe);
        errorPage = v.findViewById(R.id.error_page);
        onLoadingProgress = v.findViewById(R.id.onloading_progress);

        this.ac = getActivity();
        // The model is shared with the adapter, which fills it. Both must exist before init
        // attaches the adapter to the recycler.
        model = new BidsModel();
        adapter = new BidsAdapter(ac, this, model, status);

        isCreateViewFinish = true;

        init();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume checks with visibility true, so a reload flagged while the fragment was paused
        // runs on return.
        checkEventBusReload(true);

    }

    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(isFragmentVisible_);
        checkEventBusReload(isFragmentVisible_);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Checking first avoids a second registration, which EventBus rejects with an
            // exception, when onStart runs again.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // A pull to refresh restarts from the first page.
        loadDataAPI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeEvent event) {
        if (ChangeEvent.check(event, "orders")) {
            isEventBusReload = true;
        }
    }

    private void checkEventBusReload(boolean isFragmentVisible) {
        // The flag is cleared before loading, so a repeated check, such as onResume followed by a
        // visibility change, fetches only once.
        if (isFragmentVisible && isEventBusReload) {
            isEventBusReload = false;
            loadDataAPI();
        }
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();

        // true returns the adapter's paging to the first page and clears its end-of-list state.
        adapter.getList(true);
    }

    @Override
    public void startAPI(int page) {
        // page is not used here; only the progress bar is shown.
        if (onLoadingProgress != null) {
            onLoadingProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endAPI(DefaultMetaBean metaBean) {

        if (ac == null) {
            return;
        }
        if (onLoadingProgress != null) {
            onLoadingProgress.setVisibility(View.GONE);
        }

        Mobile01UiTools.updateSwipe(swipe, false);

        // Hands the model's list and the response meta to UITools.showEmpty, along with the
        // empty-bids text and icon for the error page.
        UITools.showEmpty(model.getList(), metaBean,
                errorPage, R.string.market_orders_bids_empty,
                R.drawable.empty_market_icon);
    }

    private void init() {
        swipe.setOnRefreshListener(this);

        M01GridLayoutManager mg = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(mg);
        recycler.setAdapter(adapter);

        boolean isNight = KeepParamTools.isNight(ac);

        // The background colour follows night mode, matching the layout chosen in onCreateView.
        if (isNight) {
            recycler.setBackgroundResource(
                    R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(
                    R.color.mockup_light_background5);
        }
    }
}
