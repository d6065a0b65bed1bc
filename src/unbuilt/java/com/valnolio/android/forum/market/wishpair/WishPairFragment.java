/*
 * Shows the wish-pair screen for one id. It inflates a night or light layout, creates a fresh
 * WishPairModel and WishPairAdapter for each view, and wires the swipe layout so that a pull calls
 * loadDataAPI. Loading runs through the adapter, which calls startAPI before each request and
 * endAPI after each response. The fragment uses those callbacks to show and hide the progress bar,
 * stop the refresh spinner and pass the model's commodities to the empty-state helper.
 */
package com.valnolio.android.forum.market.wishpair;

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
import com.valnolio.android.forum.databinding.BlackIxriNiaFragmentBinding;
import com.valnolio.android.forum.databinding.LightIxriNiaFragmentBinding;
import com.valnolio.android.forum.market.wishpair.adapter.WishPairAdapter;
import com.valnolio.android.forum.market.wishpair.model.WishPairModel;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

public class WishPairFragment extends ForumControlFragment implements WishPairAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {

    private Activity ac = null;
    private SwipeRefreshLayout swipe = null;
    private RecyclerView recycler = null;
    private FrameLayout errorPage = null;

    private WishPairModel model = null;
    private BlackIxriNiaFragmentBinding blackBinding = null;
    private LightIxriNiaFragmentBinding lightBinding = null;
    private ProgressBar onLoadingProgress = null;
    private WishPairAdapter adapter = null;
    /**
     * Id passed to newInstance and forwarded to the adapter for every request; it stays 0 when no
     * arguments were set.
     */
    private long id = 0;

    public static WishPairFragment newInstance(long id) {
        Bundle b = new Bundle();
        b.putLong("id", id);
        WishPairFragment f = new WishPairFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            id = b.getLong("id", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both bindings expose the same four views, so after this branch the shared fields point
        // at whichever layout matches the night setting.
        CoordinatorLayout root;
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
        ac = getActivity();
        // The model and adapter must exist before init attaches the adapter to the recycler; with
        // the empty model the adapter starts with only its TYPE_WISH and TYPE_DRIVER rows.
        model = new WishPairModel();
        adapter = new WishPairAdapter(ac, this, model, id);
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
        if (blackBinding != null) {
            blackBinding = null;
        }
        if (lightBinding != null) {
            lightBinding = null;
        }
    }

    @Override
    public void scrollToTop() {
        // The item-count check matters only without an adapter, since an attached adapter here
        // always has at least its two header rows.
        if (recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0) {
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        // Passing true resets the adapter to page 1 and clears its done flag, so the first page
        // replaces any commodities already loaded.
        adapter.getList(true);
    }

    @Override
    public void startAPI() {
        if (onLoadingProgress != null) {
            onLoadingProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endAPI(DefaultMetaBean bean) {
        // Skipped when the view was never created, since ac and model are only set in
        // onCreateView.
        if (ac != null && model != null) {
            if (onLoadingProgress != null) {
                onLoadingProgress.setVisibility(View.GONE);
            }
            Mobile01UiTools.updateSwipe(swipe, false);
            UITools.showEmpty(model.getCommodities(), bean, errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
        }
    }

    private void init() {
        swipe.setOnRefreshListener(this);
        M01GridLayoutManager manager = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);

        // The recycler background follows the same night check that chose the layout in
        // onCreateView.
        boolean night = KeepParamTools.isNight(ac);
        if (night) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }

}
