/*
 * Shows a pull-to-refresh list backed by a BuyAdapter built from a model passed in the fragment
 * arguments. The layout binding is chosen by night mode when the view is created, and its views
 * are cached in fields that init then wires up. A ChangeEvent tagged "checkout" only marks that a
 * reload is due; the reload itself runs through checkEventBusReload when the fragment resumes or
 * becomes visible, while swiping down calls loadDataAPI directly.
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
import com.valnolio.android.forum.databinding.BlackMarketCheckoutFragmentBinding;
import com.valnolio.android.forum.databinding.LightMarketCheckoutFragmentBinding;
import com.valnolio.android.forum.market.checkout.adapter.BuyAdapter;
import com.valnolio.android.forum.market.checkout.model.BuyModel;
import com.valnolio.android.forum.market.events.ChangeEvent;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyFragment extends Mobile01LoadingControlFragment implements SwipeRefreshLayout.OnRefreshListener {

    private BuyAdapter adapter;
    private BuyModel model;
    private Activity ac;

    private SwipeRefreshLayout swipe;
    private RecyclerView recycler;
    private FrameLayout errorPage;
    private ProgressBar onLoadingProgress;

    private BlackMarketCheckoutFragmentBinding blackBinding = null;
    private LightMarketCheckoutFragmentBinding lightBinding = null;

    public BuyFragment() {
        adapter = null;
        model = null;
    }

    /**
     * The model is stored under the "model" key that onCreate reads back.
     */
    public static BuyFragment newInstance(BuyModel model) {
        Bundle args = new Bundle();
        args.putParcelable("model", model);
        BuyFragment fragment = new BuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the model stays null, and the adapter is then built with null.
        Bundle indexNum = getArguments();
        if (indexNum != null) {
            model = indexNum.getParcelable("model");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        // Both bindings expose the same recycler, swipe, errorPage and progress views, so only the
        // chosen binding is kept and the other stays null.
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

        // The activity is captured before the adapter is built because both the adapter and init
        // use it.
        ac = getActivity();
        adapter = new BuyAdapter(ac, model);

        isCreateViewFinish = true;
        init();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume counts as visible, so a reload flagged by an event while the fragment was in the
        // background runs now.
        checkEventBusReload(true);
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
            // Registration is guarded because onStart runs on every return to the foreground;
            // unregistering waits until onDestroy, so events arriving while stopped still set the
            // reload flag.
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
    public void onDestroyView() {
        super.onDestroyView();
        blackBinding = null;
        lightBinding = null;
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeEvent event) {
        if (ChangeEvent.check(event, "checkout")) {
            isEventBusReload = true;
        }
    }

    /**
     * The flag is cleared before loading so that a second call during the same load does not start
     * another.
     */
    private void checkEventBusReload(boolean isVisible) {
        if (isVisible && isEventBusReload) {
            isEventBusReload = false;
            loadDataAPI();
        }
    }

    private void init() {
        swipe.setOnRefreshListener(this);

        M01GridLayoutManager layoutManager = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        // The background colour follows the same night test as the layout choice.
        boolean isNight = KeepParamTools.isNight(ac);
        if (isNight) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }
}
