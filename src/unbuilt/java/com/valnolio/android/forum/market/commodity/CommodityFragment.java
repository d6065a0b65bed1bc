/*
 * Shows one market commodity, chosen by the id in its arguments, in a single-column list driven by
 * CommodityAdapter. onCreateView inflates the night or light layout, binds views, then builds the
 * model and the adapter before init() wires the swipe and the list. A refresh calls loadDataAPI,
 * which asks the adapter to fetch data. The adapter calls startAPI to show progress and endAPI
 * with the result. endAPI hides progress, hands the commodity to the FragmentCallback, updates the
 * empty page and shows a status label for unsold items. setCallback must be called before a result
 * arrives, or endAPI returns without updating anything.
 */
package com.valnolio.android.forum.market.commodity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.market.commodity.adapter.CommodityAdapter;
import com.valnolio.android.forum.market.commodity.model.CommodityModel;
import com.valnolio.android.forum.market.tools.FormatParamTools;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.M01TextView;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

/**
 * 商品的 Fragment
 * */
@SuppressWarnings("unused")
public class CommodityFragment extends ForumControlFragment implements CommodityAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.status)
    M01TextView status;
    @BindView(R.id.error_page)
    FrameLayout errorPage;
    @BindView(R.id.onloading_progress)
    ProgressBar onLoadingProgress;

    /**
     * Commodity id: 1 when the arguments lack the key, 0 when there are no arguments at all.
     */
    private long id;
    private Unbinder unbinder;
    private CommodityModel model;
    private Activity ac;
    private CommodityAdapter adapter = null;
    private FormatParamTools paramTools;
    /**
     * Stays null until setCallback; while null, endAPI returns early and leaves the progress bar
     * visible.
     */
    private FragmentCallback callback = null;

    public CommodityFragment() {}

    public static CommodityFragment newInstance(long id) {

        Bundle mBundle = new Bundle();
        mBundle.putLong("id", id);

        CommodityFragment cf = new CommodityFragment();
        cf.setArguments(mBundle);

        return cf;
    }

    @SuppressWarnings("all")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        if (bundle != null) {

            this.id = bundle.getLong("id", 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root;

        if (KeepParamTools.isNight(getActivity())) {

            root = inflater.inflate(R.layout.black_market_commodity_fragment, container, false);
        } else {

            root = inflater.inflate(R.layout.light_market_commodity_fragment, container, false);
        }

        // Must run before init(), which uses the bound swipe and recycler fields.
        unbinder = ButterKnife.bind(this, root);

        FragmentActivity activity = getActivity();
        ac = activity;
        paramTools = new FormatParamTools(activity);
        model = new CommodityModel(ac);

        // Sets the inherited ad tools' categories to null before passing them to the adapter.
        adTools.setCategories(null);

        // Needs the id set in onCreate, since the adapter keeps it for every later request.
        adapter = new CommodityAdapter(ac, this, model, id, adTools);
        init();
        return root;
    }

    @Override
    public void onRefresh() {

        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding nulls the bound views; endAPI checks onLoadingProgress and status for null
        // because a response can arrive after this.
        if(unbinder != null) unbinder.unbind();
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

        // The adapter calls startAPI and then endAPI on this fragment around the request.
        adapter.getList();
    }

    @Override
    public void startAPI() {

        // Called from CommodityAdapter.getList before the request is sent, while the view is still
        // bound.
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean metaBean) {

        if (ac == null || model == null) return;
        // Without a callback nothing below runs, including hiding the progress bar and ending the
        // swipe animation.
        if (callback == null) return;

        if (onLoadingProgress != null) onLoadingProgress.setVisibility(View.GONE);
        Mobile01UiTools.updateSwipe(swipe, false);

        MarketCommodity commodity = model.getCommodity();

        // The commodity may be null; the callback still receives it, and the status check below
        // treats null like "selling".
        callback.apiCallback(commodity);
        // 刷新資料後判斷畫面顯示
        UITools.showEmpty(commodity, errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);

        if (status == null) return;

        // Any status other than "selling" shows a label whose text comes from
        // FormatParamTools.status.
        if (commodity != null && !"selling".equals(commodity.getCommodityStatus())) {

            status.setVisibility(View.VISIBLE);
            Mobile01UiTools.setText(status, paramTools.status(commodity.getCommodityStatus()), true);
        } else {

            status.setVisibility(View.GONE);
        }
    }

    public void setCallback(FragmentCallback callback) {

        this.callback = callback;
    }

    private void init() {

        swipe.setOnRefreshListener(this);
        // Grid with one column, so each adapter section fills a full row.
        RecyclerView.LayoutManager recyclerManager = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(recyclerManager);
        recycler.setAdapter(adapter);

        if (KeepParamTools.isNight(ac)) {

            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {

            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }

    /**
     * Lets the host receive each loaded commodity, possibly null, after every request.
     */
    public interface FragmentCallback {

        void apiCallback(MarketCommodity commodity);
    }
}
