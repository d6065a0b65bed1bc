package com.valnolio.android.forum.market.wishmanagement;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.databinding.BlackIxriNiaFragmentBinding;
import com.valnolio.android.forum.databinding.LightIxriNiaFragmentBinding;
import com.valnolio.android.forum.market.wishmanagement.adapter.WishManagementAdapter;
import com.valnolio.android.forum.market.wishmanagement.model.WishManagementModel;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

/**
 * Lists the user's wishes, optionally filtered by the status passed to newInstance, with
 * pull-to-refresh and an empty or error page.
 */
public class WishManagementFragment extends ForumControlFragment implements WishManagementAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {

    private BlackIxriNiaFragmentBinding blackBinding = null;
    private LightIxriNiaFragmentBinding lightBinding = null;

    private RecyclerView recycler;
    private Activity ac;
    private WishManagementAdapter adapter = null;
    private WishManagementModel model;

    private SwipeRefreshLayout swipe;
    private FrameLayout errorPage;
    public ProgressBar onLoadingProgress;

    private String status = null;

    /**
     * A null status is stored too, and onCreate then reads it back as null.
     */
    public static WishManagementFragment newInstance(@Nullable String status) {

        Bundle arguments = new Bundle();
        arguments.putString("status", status);

        WishManagementFragment fragment = new WishManagementFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getString("status");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Only one of the two bindings is inflated, matching the night setting; the shared view
        // fields point into whichever one it is.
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

        // The activity and a new model are made on every view creation, so the list is rebuilt
        // whenever the view is recreated.
        ac = getActivity();
        model = new WishManagementModel();

        adapter = new WishManagementAdapter(ac, this, model, status);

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

        // Drops the bindings once the view is gone so the old view hierarchy is not held.
        blackBinding = null;
        lightBinding = null;
    }

    @Override
    protected void loadDataAPI() {
        // Passing true asks the adapter for its list from the start.
        super.loadDataAPI();

        if (adapter != null) {
            adapter.getList(true);
        }
    }

    @Override
    public void scrollToTop() {
        // Scrolls only when there is at least one row.
        if (recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0) {
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    public void startAPI() {
        // Has no null check, so it relies on onCreateView having already run.
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean metaBean) {

        // Skips UI work when no activity was captured.
        if (ac == null)
            return;

        if (onLoadingProgress != null) {
            onLoadingProgress.setVisibility(View.GONE);
        }

        // Stops the refresh spinner, then shows the empty or error page based on the wishes and
        // the reply meta.
        Mobile01UiTools.updateSwipe(swipe, false);
        UITools.showEmpty(model.getWishes(), metaBean, errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);

    }

    private void init() {

        swipe.setOnRefreshListener(this);

        // A grid of one column, so rows stack as a single list.
        M01GridLayoutManager gridLayoutManager = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(adapter);

        boolean isNight = KeepParamTools.isNight(ac);
        if (isNight) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }

    }
}
