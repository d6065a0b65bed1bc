/*
 * Shows a user's market reviews in a RecyclerView with pull-to-refresh. newInstance stores the
 * type and user id that onCreate reads back. onCreateView inflates a night or light binding, then
 * creates the model and an adapter that shares it, and wires them together in init. The adapter
 * calls startAPI before each request and endAPI after each reply it accepts. endAPI hides the
 * progress bar, stops the refresh spinner and shows or hides the empty page based on the model's
 * list.
 */
package com.valnolio.android.forum.market.reviews;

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
import com.valnolio.android.forum.market.reviews.adapter.ReviewsAdapter;
import com.valnolio.android.forum.market.reviews.model.ReviewsModel;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

public class ReviewsFragment extends ForumControlFragment implements ReviewsAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recycler;
    private SwipeRefreshLayout swipe;
    private Activity ac;
    private FrameLayout errorPage;
    private BlackIxriNiaFragmentBinding blackBinding = null;
    private LightIxriNiaFragmentBinding lightBinding = null;

    private ProgressBar onLoadingProgress;

    private ReviewsModel model;
    private ReviewsAdapter adapter = null;

    private String type = null;
    private long userId = 0;

    /**
     * The keys used here must match the ones onCreate reads.
     */
    public static ReviewsFragment newInstance(String type, long userId) {
        Bundle args = new Bundle();

        args.putString("type", type);
        args.putLong("user_id", userId);

        ReviewsFragment fragment = new ReviewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Missing keys default to "seller" and 0. With no arguments bundle at all, type stays
            // null and userId stays 0.
            type = bundle.getString("type", "seller");
            userId = bundle.getLong("user_id", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        // Both themed bindings expose the same four views, so the rest of the fragment works
        // through these fields whichever binding was inflated.
        if (KeepParamTools.isNight(getActivity())) {
            blackBinding = BlackIxriNiaFragmentBinding.inflate(inflater, container, false);

            recycler = blackBinding.recycler;
            swipe = blackBinding.swipe;
            errorPage = blackBinding.errorPage;
            onLoadingProgress = blackBinding.onloadingProgress;

            v = blackBinding.getRoot();
        } else {
            lightBinding = LightIxriNiaFragmentBinding.inflate(inflater, container, false);

            recycler = lightBinding.recycler;
            swipe = lightBinding.swipe;
            errorPage = lightBinding.errorPage;
            onLoadingProgress = lightBinding.onloadingProgress;

            v = lightBinding.getRoot();
        }

        // Set before the adapter is built, since the adapter and its API object take the activity.
        ac = getActivity();

        model = new ReviewsModel();
        adapter = new ReviewsAdapter(ac, this, model, type, userId);

        // init needs recycler, swipe and adapter, all assigned above.
        init();
        return v;
    }

    @Override
    public void onRefresh() {
        // A pull reloads from page 1 through loadDataAPI.
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding references once the view is destroyed.
        blackBinding = null;
        lightBinding = null;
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
        // Passing true restarts paging at page 1 and clears the adapter's done flag.
        adapter.getList(true);
    }

    @Override
    public void startAPI() {
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean bean) {
        // Returns early if onCreateView has not yet set the activity or the model.
        if (ac == null) {
            return;
        }

        if (model == null) {
            return;
        }

        if (onLoadingProgress != null) {
            onLoadingProgress.setVisibility(View.GONE);
        }

        Mobile01UiTools.updateSwipe(swipe , false);

        // Gets the accumulated list, not just this page, together with the reply, so later pages
        // do not bring back the empty page.
        UITools.showEmpty(model.getReviews(), bean, errorPage,
                R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    private void init() {
        swipe.setOnRefreshListener(this);
        M01GridLayoutManager mLayoutManager = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(mLayoutManager);

        recycler.setAdapter(adapter);

        // Uses the same night check as onCreateView, so the background matches the inflated
        // binding.
        if (KeepParamTools.isNight(ac)) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }

}
