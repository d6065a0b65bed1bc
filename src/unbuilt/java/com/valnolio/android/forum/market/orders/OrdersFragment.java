/*
 * Lists the orders of one type, from the "type" argument, in a single-column RecyclerView.
 * OrdersAdapter loads the list into the shared OrdersModel and reports back through startAPI and
 * endAPI, which toggle the progress bar, stop the swipe spinner and show an empty or not-verified
 * page. A reload comes from pull-to-refresh, or from an "orders" ChangeEvent on EventBus. The
 * event only sets a flag, and the actual load waits until the fragment resumes or becomes visible,
 * so hidden pages do not fetch.
 */
package com.valnolio.android.forum.market.orders;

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
import com.valnolio.android.forum.market.events.ChangeEvent;
import com.valnolio.android.forum.market.orders.adapter.OrdersAdapter;
import com.valnolio.android.forum.market.orders.model.OrdersModel;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdersFragment extends ForumControlFragment implements
        OrdersAdapter.APIDone,
        SwipeRefreshLayout.OnRefreshListener {

    private Activity activity = null;

    private OrdersModel model = null;
    private OrdersAdapter adapter = null;

    private RecyclerView recycler = null;
    private SwipeRefreshLayout swipe = null;
    private FrameLayout errorPage = null;

    private String type = null;

    private ProgressBar onLoadingProgress = null;

    public static OrdersFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        OrdersFragment fragment = new OrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The "buyer" default applies only when arguments exist without the key; with no
            // arguments at all, type stays null.
            type = args.getString("type", "buyer");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        if(KeepParamTools.isNight(getActivity())){
            view = inflater.inflate(R.layout.black_market_orders_fragment, container, false);
        }else{
            view = inflater.inflate(R.layout.light_market_orders_fragment, container, false);
        }
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        swipe = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        errorPage = (FrameLayout) view.findViewById(R.id.error_page);
        onLoadingProgress = (ProgressBar) view.findViewById(R.id.onloading_progress);
        activity = getActivity();
        model = new OrdersModel();
        // The adapter shares the model that endAPI checks for emptiness, and it calls back into
        // this fragment through APIDone.
        adapter = new OrdersAdapter(activity, this, model, type);
        init();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume counts as visible, so any reload queued while the fragment was away runs on
        // return.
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
            // onStart runs on every start, so the isRegistered check avoids the exception EventBus
            // throws on a second registration.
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
            // Unregistering happens only in onDestroy, so a stopped fragment still receives events
            // and queues reloads.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    /**
     * Delivered on the main thread; it only marks a reload as pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeEvent event) {
        if (ChangeEvent.check(event, "orders")) {
            isEventBusReload = true;
        }
    }

    /**
     * The flag is cleared before loading, so one or more events lead to exactly one reload when
     * the fragment is next visible.
     */
    private void checkEventBusReload(boolean isVisibleToUser) {
        if (isVisibleToUser && isEventBusReload) {
            isEventBusReload = false;
            loadDataAPI();
        }
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        adapter.getList(true);
    }

    @Override
    public void startAPI(int status) {
        if(onLoadingProgress != null){
            onLoadingProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endAPI(DefaultMetaBean bean) {
        // Skips all updates once the views or activity are gone; otherwise it decides whether the
        // error page shows the empty or the not-verified message based on the model's list and the
        // response.
        if(activity != null && onLoadingProgress != null) {
            onLoadingProgress.setVisibility(View.GONE);
            Mobile01UiTools.updateSwipe(swipe, false);
            UITools.showEmpty(model.getList(), bean, errorPage, R.string.market_orders_empty, R.drawable.empty_market_icon);
            UITools.showNotVerified(activity, bean, errorPage);
        }
    }

    private void init() {
        swipe.setOnRefreshListener(this);
        // A span count of 1 makes the grid a single vertical column.
        M01GridLayoutManager manager = new M01GridLayoutManager(activity, 1);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);

        // The list background follows the same night or light choice as the inflated layout.
        boolean night = KeepParamTools.isNight(activity);
        if (night) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }
}
