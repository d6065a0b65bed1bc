/*
 * Shows one item, chosen by the id given to newInstance, in a single-column list with
 * pull-to-refresh. onCreateView picks a night or light layout, binds the views, and creates the
 * WishModel and the WishAdapter that uses it; init then wires up the swipe listener, layout
 * manager and adapter. Loading goes from loadDataAPI to the adapter. The adapter calls startAPI to
 * show the progress bar and calls endAPI on reply. endAPI then hides the progress bar and the
 * swipe spinner, lets UITools decide on the empty page from the stored item, and passes that item
 * to the FragmentCallback if one is set.
 */
package com.valnolio.android.forum.market.wish;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.market.wish.adapter.WishAdapter;
import com.valnolio.android.forum.market.wish.model.WishModel;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

public class WishFragment extends ForumControlFragment implements WishAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.error_page)
    FrameLayout errorPage;
    @BindView(R.id.onloading_progress)
    ProgressBar onLoadingProgress;

    private Unbinder unbinder;

    private long id;
    private WishAdapter adapter = null;
    private Activity ac;
    private WishModel model;
    private FragmentCallback callback = null;

    /**
     * Keeps the id in the arguments bundle, so onCreate can read it back, also when the fragment
     * is recreated.
     */
    public static WishFragment newInstance(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        WishFragment fragment = new WishFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to 1 if the key is missing. Without any arguments, id stays 0.
            id = bundle.getLong("id", 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        if (KeepParamTools.isNight(getActivity())) {
            view = inflater.inflate(R.layout.black_market_listing_fragment, container, false);
        } else {
            view = inflater.inflate(R.layout.light_market_listing_fragment, container, false);
        }
        unbinder = ButterKnife.bind(this, view);//關聯
        ac = getActivity();
        model = new WishModel(ac);
        // The adapter is created here but sends no request until loadDataAPI runs.
        adapter = new WishAdapter(ac, this, model, id);
        init();
        return view;
    }

    @Override
    public void startAPI() {
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean bean) {

        if (ac == null || model == null)
            return;
        // The progress bar is checked because unbind in onDestroyView clears it, and a reply can
        // arrive after that.
        if (onLoadingProgress != null) {
            onLoadingProgress.setVisibility(View.GONE);
        }

        Mobile01UiTools.updateSwipe(swipe, false);
        WelveVan welveVan = model.getWish();
        // showEmpty gets the item the model holds after this reply, along with the empty-content
        // text and icon.
        UITools.showEmpty(welveVan, errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);

        if (callback != null) {
            callback.apiCallback(welveVan);
        }
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    public void setFragmentCallback(FragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void scrollToTop() {
        // Scrolls only when the list has rows.
        if (recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0) {
            recycler.smoothScrollToPosition(0);
        }
    }

    private void init() {
        swipe.setOnRefreshListener(this);
        // A span count of 1 makes the grid a single column.
        M01GridLayoutManager manager = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        if (KeepParamTools.isNight(ac)) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }

    @Override
    protected void loadDataAPI() {
        // The parent's step runs first, then the adapter requests the item.
        super.loadDataAPI();
        adapter.getList();
    }

    public interface FragmentCallback {
        void apiCallback(WelveVan welveVan);
    }

}
