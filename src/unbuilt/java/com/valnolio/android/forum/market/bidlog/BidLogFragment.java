/*
 * Shows the bid log of one listing as a pull-to-refresh list. The listing id travels through the
 * fragment arguments into onCreate. onCreateView inflates the night or day binding, builds a
 * BidLogModel and a BidLogAdapter that share that model, and wires them in init. A refresh calls
 * loadDataAPI, which makes the adapter fetch page one; the adapter reports back through startAPI,
 * which shows the progress bar, and endAPI, which hides it, stops the swipe spinner and lets
 * UITools.showEmpty judge from the model's bids and the reply whether to show the error page.
 */
package com.valnolio.android.forum.market.bidlog;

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
import com.valnolio.android.forum.market.bidlog.adapter.BidLogAdapter;
import com.valnolio.android.forum.market.bidlog.model.BidLogModel;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

public class BidLogFragment extends ForumControlFragment implements BidLogAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {

    private BidLogModel model;
    private Activity ac;

    private RecyclerView recycler;
    private SwipeRefreshLayout swipe;
    private FrameLayout errorPage;
    private ProgressBar onLoadingProgress;

    private BlackIxriNiaFragmentBinding blackBinding = null;
    private LightIxriNiaFragmentBinding lightBinding = null;

    private BidLogAdapter adapter = null;

    /**
     * Listing id from the arguments; stays 0 when there are no arguments or no "id" key, and is
     * passed unchanged to the adapter.
     */
    private long id = 0;

    /**
     * Stores the id under the "id" key of the argument Bundle, which the fragment keeps across
     * recreation and onCreate reads back.
     */
    public static BidLogFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        BidLogFragment fragment = new BidLogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            id = args.getLong("id", 0L);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only one of the two bindings is inflated; the shared view fields are copied from
        // whichever one was used, so the rest of the class need not know the theme.
        View rootView;
        if (KeepParamTools.isNight(getActivity())) {
            blackBinding = BlackIxriNiaFragmentBinding.inflate(inflater, container, false);
            recycler = blackBinding.recycler;
            swipe = blackBinding.swipe;
            errorPage = blackBinding.errorPage;
            onLoadingProgress = blackBinding.onloadingProgress;
            rootView = blackBinding.getRoot();
        } else {
            lightBinding = LightIxriNiaFragmentBinding.inflate(inflater, container, false);
            recycler = lightBinding.recycler;
            swipe = lightBinding.swipe;
            errorPage = lightBinding.errorPage;
            onLoadingProgress = lightBinding.onloadingProgress;

            rootView = lightBinding.getRoot();
        }

        // Order matters: the model and adapter are created before init, which installs the adapter
        // on the recycler, and the adapter gets the same model that endAPI later reads for the
        // empty check.
        ac = getActivity();
        model = new BidLogModel();
        adTools.setCategories(null);
        adapter = new BidLogAdapter(ac, this, model, adTools, id);

        init();

        return rootView;
    }

    @Override
    public void onRefresh() {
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
        if ((recycler != null) && (recycler.getAdapter() != null) && (recycler.getAdapter().getItemCount() > 0))
            recycler.smoothScrollToPosition(0);
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        // Passing true makes the adapter restart at page one and clear its end-of-list flag.
        adapter.getList(true);
    }

    @Override
    public void startAPI() {
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean res) {
        // Nothing is updated unless both the activity and the model were set in onCreateView.
        if ((ac != null) && (model != null)) {
            if (onLoadingProgress != null)
                onLoadingProgress.setVisibility(View.GONE);
            Mobile01UiTools.updateSwipe(swipe, false);

            UITools.showEmpty(model.getBids(),
                    res,
                    errorPage,
                    R.string.string_empty_content,
                    R.drawable.empty_error_icon);
        }
    }

    private void init() {

        // The fragment itself is the refresh listener, so a pull calls onRefresh and reloads from
        // page one.
        swipe.setOnRefreshListener(this);

        M01GridLayoutManager mLayoutManager = new M01GridLayoutManager(ac,
                1);
        recycler.setLayoutManager(mLayoutManager);
        recycler.setAdapter(adapter);

        if (KeepParamTools.isNight(ac))
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        else
            recycler.setBackgroundResource(R.color.mockup_light_background5);

    }
}
