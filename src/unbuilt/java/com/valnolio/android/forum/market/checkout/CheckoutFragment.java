/*
 * Shows a seller's checkout list with pull-to-refresh, backed by a CheckoutAdapter that gets the
 * model and seller id from the fragment arguments and reports back through the APIDone callbacks.
 * loadDataAPI asks the adapter for a fresh list. startAPI shows the progress bar, and endAPI hides
 * it, stops the swipe indicator and shows an empty page when needed. A ChangeEvent tagged "cart"
 * marks a reload, which runs on resume or when the fragment becomes visible.
 */
package com.valnolio.android.forum.market.checkout;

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
import com.valnolio.android.forum.bean.MarketCheckoutListResponse;
import com.valnolio.android.forum.databinding.BlackMarketCheckoutFragmentBinding;
import com.valnolio.android.forum.databinding.LightMarketCheckoutFragmentBinding;
import com.valnolio.android.forum.market.checkout.adapter.CheckoutAdapter;
import com.valnolio.android.forum.market.checkout.model.CheckoutModel;
import com.valnolio.android.forum.market.events.ChangeEvent;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckoutFragment extends Mobile01LoadingControlFragment implements CheckoutAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {

    private CheckoutAdapter adapter;
    private CheckoutModel model;
    private Activity ac;

    private SwipeRefreshLayout swipe;
    private RecyclerView recycler;
    private FrameLayout errorPage;
    private ProgressBar onLoadingProgress;

    private BlackMarketCheckoutFragmentBinding blackBinding = null;
    private LightMarketCheckoutFragmentBinding lightBinding = null;

    /**
     * The seller whose items are listed; it stays 0 when no argument was given.
     */
    private long sellerId = 0L;

    public CheckoutFragment() {
        adapter = null;
        model = null;
    }

    /**
     * The keys "model" and "seller_id" must match the ones onCreate reads.
     */
    public static CheckoutFragment newInstance(CheckoutModel model, long arg) {
        Bundle args = new Bundle();
        args.putParcelable("model", model);
        args.putLong("seller_id", arg);
        CheckoutFragment fragment = new CheckoutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle indexNum = getArguments();
        if (indexNum != null) {
            model = indexNum.getParcelable("model");
            sellerId = indexNum.getLong("seller_id", 0L);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        if (KeepParamTools.isNight(getActivity())) {
            blackBinding = BlackMarketCheckoutFragmentBinding.inflate(inflater, container, false);
            recycler = blackBinding.recycler;
            swipe = blackBinding.swipe;
            errorPage = blackBinding.errorPage;
            onLoadingProgress = blackBinding.onloadingProgress;

            v = blackBinding.getRoot();
        } else {
            lightBinding = LightMarketCheckoutFragmentBinding.inflate(inflater, container, false);
            recycler = lightBinding.recycler;
            swipe = lightBinding.swipe;
            errorPage = lightBinding.errorPage;
            onLoadingProgress = lightBinding.onloadingProgress;

            v = lightBinding.getRoot();
        }

        ac = getActivity();
        // The fragment itself is passed as the APIDone listener, so startAPI and endAPI run on
        // this instance. The adapter is created after ac is set because it takes the activity.
        adapter = new CheckoutAdapter(ac, CheckoutFragment.this, model, sellerId);

        isCreateViewFinish = true;
        init();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume is treated as visible, so an event received while in the background triggers its
        // reload here.
        checkEventBusReload(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        blackBinding = null;
        lightBinding = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkEventBusReload(isVisibleToUser);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Registration is guarded because onStart repeats on each return to the foreground;
            // unregistering happens only in onDestroy, so a cart event while stopped still flags a
            // reload.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeEvent event) {
        // Only the "cart" tag flags a reload. checkEventBusReload consumes the flag, so repeated
        // events before the next resume or visibility change cause a single load.
        if (ChangeEvent.check(event, "cart")) {
            isEventBusReload = true;
        }
    }

    private void checkEventBusReload(boolean isVisible) {
        if (isVisible && isEventBusReload) {
            isEventBusReload = false;
            loadDataAPI();
        }
    }

    @Override
    protected void loadDataAPI() {
        // The base-class step runs first, then the adapter is asked for a fresh list by passing
        // true.
        super.loadDataAPI();

        adapter.getList(true);
    }

    @Override
    public void startAPI() {
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(MarketCheckoutListResponse response) {
        // ac is set only in onCreateView; until then this callback does nothing.
        if (ac == null) {
            return;
        }
        onLoadingProgress.setVisibility(View.GONE);
        // Turning the swipe indicator off here covers loads started by a pull as well as those
        // started by events.
        Mobile01UiTools.updateSwipe(swipe, false);
        // Whether the error page shows is decided from the list in the same model instance handed
        // to the adapter, together with the response, using the carts-empty text and icon.
        UITools.showEmpty(model.getList(), response, errorPage, R.string.market_cats_empty, R.drawable.empty_market_icon);
    }

    private void init() {
        swipe.setOnRefreshListener(this);

        M01GridLayoutManager layoutManager = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        boolean isNight = KeepParamTools.isNight(ac);
        // The background follows the same night test as the binding choice.
        if (isNight) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }
}
