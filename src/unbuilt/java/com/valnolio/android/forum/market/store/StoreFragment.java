/*
 * Shows one seller's commodities in a swipe-to-refresh RecyclerView, with a loading spinner and an
 * empty or error page, and reports whether the store is traced to an optional listener. The seller
 * id goes from newInstance through the fragment arguments into onCreate, then into a StoreModel
 * that onCreateView shares with a StoreAdapter. The fragment acts as the adapter's APIDone
 * callback. The adapter calls startAPI before each request and endAPI after each response.
 */
package com.valnolio.android.forum.market.store;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketStoresCommoditiesResponse;
import com.valnolio.android.forum.databinding.BlackIxriNiaFragmentBinding;
import com.valnolio.android.forum.databinding.LightIxriNiaFragmentBinding;
import com.valnolio.android.forum.market.store.adapter.StoreAdapter;
import com.valnolio.android.forum.market.store.model.StoreModel;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

public class StoreFragment extends ForumControlFragment implements StoreAdapter.APIDone,
        SwipeRefreshLayout.OnRefreshListener {
    private BlackIxriNiaFragmentBinding blackBinding = null;
    private LightIxriNiaFragmentBinding lightBinding = null;

    private Activity ac;
    private RecyclerView recycler;
    private SwipeRefreshLayout swipe;
    private StoreAdapter adapter = null;
    private StoreModel model;
    private FrameLayout errorPage;
    private ProgressBar onLoadingProgress;
    private long sellerId = 0;
    private StoreTraced storeTracedInterface = null;

    /**
     * Creates the fragment without a seller id, so onCreate leaves sellerId at 0.
     */
    public static StoreFragment newInstance() {
        Bundle args = new Bundle();
        StoreFragment fragment = new StoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static StoreFragment newInstance(long sellerId) {
        Bundle args = new Bundle();
        args.putLong("seller_id", sellerId);
        StoreFragment fragment = new StoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            // Reads the id stored by newInstance(long); with no arguments or no such key, sellerId
            // stays 0.
            Bundle args = getArguments();
            if (args != null) {
                sellerId = args.getLong("seller_id", 0);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CoordinatorLayout root;
        // Inflates the night or light binding and copies its views into shared fields, so the rest
        // of the fragment works the same for both themes.
        if (KeepParamTools.isNight(getActivity())) {
            blackBinding = BlackIxriNiaFragmentBinding.inflate(inflater, container, false);
            recycler = blackBinding.recycler;
            swipe = blackBinding.swipe;
            errorPage = blackBinding.errorPage;
            onLoadingProgress = blackBinding.onloadingProgress;
            root = blackBinding.getRoot();
        } else {
            lightBinding = LightIxriNiaFragmentBinding.inflate(inflater, container, false);
            recycler = lightBinding.recycler;
            swipe = lightBinding.swipe;
            errorPage = lightBinding.errorPage;
            onLoadingProgress = lightBinding.onloadingProgress;
            root = lightBinding.getRoot();
        }

        // Model and adapter are built after the views because init attaches the adapter to the
        // recycler; each new view gets a new model and adapter.
        ac = getActivity();
        model = new StoreModel();
        model.setSellerId(sellerId);
        adapter = new StoreAdapter(ac, this, model);
        init();

        return root;
    }

    @Override
    public void onRefresh() {//下拉更新
        // A pull-down refresh reloads from the first page through loadDataAPI.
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
        if (recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0) {
            recycler.smoothScrollToPosition(0);
        }
    }

    /*實作 Recycler Item API 接口*/

    @Override
    protected void loadDataAPI() {//有需要用到 API 載入資料的呼叫此處
        super.loadDataAPI();
        // Passing true resets the adapter to page one and clears its end-of-list flag.
        adapter.getList(true);
    }

    @Override
    public void startAPI() {//API 開始時顯示載入中
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean dataMeta) {//API 結束
        // ac is set in onCreateView; if it is null, no views are updated.
        if (ac == null) {
            return;
        }
        if (onLoadingProgress != null) {
            onLoadingProgress.setVisibility(View.GONE);
        }
        Mobile01UiTools.updateSwipe(swipe, false);
        UITools.showEmpty(model.getCommodities(), dataMeta, errorPage, R.string.market_store_empty, R.drawable.empty);
        if ((dataMeta instanceof MarketStoresCommoditiesResponse) && storeTracedInterface != null) {
            MarketStoresCommoditiesResponse response = (MarketStoresCommoditiesResponse) dataMeta;
            // A response with no body counts as not traced, so the listener gets a value whenever
            // the response type matches.
            boolean isTraced = response.getResponse() != null && response.getResponse().isTraced();
            storeTracedInterface.updateStoreTraced(isTraced);
        }
    }

    /**
     * The listener only hears about responses that arrive after it is set; while it is null,
     * endAPI skips the update.
     */
    public void setStoreTracedInterface(StoreTraced storeTracedInterface) {
        this.storeTracedInterface = storeTracedInterface;
    }

    /*recycler 資料初始化設定*/
    private void init() {
        // Runs from onCreateView after the adapter exists; the fragment itself handles pull-down
        // refresh.
        swipe.setOnRefreshListener(this);
        //recycler init
        M01GridLayoutManager recyclerLayout = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(recyclerLayout);
        recycler.setAdapter(adapter);
        if (KeepParamTools.isNight(ac)) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }

    /**
     * Implemented by the host to receive the traced flag from each commodities response.
     */
    public interface StoreTraced {
        void updateStoreTraced(boolean isTraced);
    }
}
