/*
 * Shows a refreshable single-column list of recent market commodities. onCreateView inflates the
 * dark or light binding, creates a RecentModel, and hands it with the inherited adTools to a
 * RecentAdapter. init then wires the swipe listener and the recycler. Loads start from
 * loadDataAPI, directly or through a swipe refresh, and ask the adapter for its list. The adapter
 * reports back through startAPI and endAPI, which toggle the progress bar and update the error
 * page from the model. The view must exist before any load starts.
 */
package com.valnolio.android.forum.market.recent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.databinding.BlackIxriNiaFragmentBinding;
import com.valnolio.android.forum.databinding.LightIxriNiaFragmentBinding;
import com.valnolio.android.forum.market.recent.adapter.RecentAdapter;
import com.valnolio.android.forum.market.recent.model.RecentModel;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

public class RecentFragment extends ForumControlFragment
        implements RecentAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {

    private FrameLayout errorPage;

    private FragmentActivity ac;

    private RecyclerView recycler;
    private RecentModel model;
    private BlackIxriNiaFragmentBinding blackBinding = null;
    private LightIxriNiaFragmentBinding lightBinding = null;
    private RecentAdapter adapter = null;

    private ProgressBar onLoadingProgress;
    private SwipeRefreshLayout swipe;

    public RecentFragment() {
    }

    /**
     * Attaches an empty argument bundle, since this fragment reads no arguments.
     */
    public static RecentFragment newInstance() {
        Bundle args = new Bundle();

        RecentFragment fragment = new RecentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root;

        // Only one of the two bindings is created, and it fills every shared view field.
        if (KeepParamTools.isNight(getActivity())) {
            blackBinding =
                    BlackIxriNiaFragmentBinding.inflate(inflater, container, false);
            recycler = blackBinding.recycler;
            swipe = blackBinding.swipe;
            errorPage = blackBinding.errorPage;
            onLoadingProgress = blackBinding.onloadingProgress;
            root = blackBinding.getRoot();
        } else {
            lightBinding =
                    LightIxriNiaFragmentBinding.inflate(inflater, container, false);
            recycler = lightBinding.recycler;
            swipe = lightBinding.swipe;
            errorPage = lightBinding.errorPage;
            onLoadingProgress = lightBinding.onloadingProgress;
            root = lightBinding.getRoot();
        }

        ac = getActivity();
        model = new RecentModel();
        // Categories are cleared on the inherited adTools before the adapter receives it.
        adTools.setCategories(null);
        adapter = new RecentAdapter(ac, this, model, adTools);

        // Runs after the adapter exists, because init installs it on the recycler.
        init();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops both bindings once the view is gone.
        blackBinding = null;
        lightBinding = null;
    }

    @Override
    public void scrollToTop() {
        // Scrolls only when the recycler has an adapter holding at least one item.
        if (recycler != null &&
                recycler.getAdapter() != null &&
                recycler.getAdapter().getItemCount() > 0) {
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void loadDataAPI() {
        // The base class step runs before the adapter is asked for its list.
        super.loadDataAPI();
        adapter.getList(true);
    }

    @Override
    public void startAPI() {
        // Dereferences the progress bar directly, so it needs onCreateView to have run.
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean response) {
        // Returns early when onCreateView has not yet set the activity and model.
        if (ac == null ||
                model == null) {
            return;
        }

        if (onLoadingProgress != null) {
            onLoadingProgress.setVisibility(View.GONE);
        }
        Mobile01UiTools.updateSwipe(swipe, false);

        // Passes the model's current commodities and the response, with the empty-text and icon
        // resources, so the error page can reflect how the load turned out.
        UITools.showEmpty(model.getCommodities(), response, errorPage,
                R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    private void init() {
        swipe.setOnRefreshListener(this);

        // A span count of 1 lays the grid out as a single column.
        M01GridLayoutManager manager =
                new M01GridLayoutManager(ac, 1);

        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);

        // Picks the background colour to match the theme used for the binding.
        if (KeepParamTools.isNight(ac)) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }
}
