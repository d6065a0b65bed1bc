/*
 * Fragment showing the user's followed store traces, with pull-to-refresh. onCreateView inflates
 * the night or light binding, keeps its views, and builds a ListingsModel plus a ListingsAdapter
 * that shares it, then init wires the swipe and the recycler. A refresh goes through loadDataAPI
 * to adapter.getList(true). The adapter reports back through startAPI and endAPI, which show or
 * hide the progress bar, stop the swipe spinner, and show an empty or error page based on the
 * model's traces.
 */
package com.valnolio.android.forum.market.stores_my_trace_list;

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
import com.valnolio.android.forum.market.stores_my_trace_list.adapter.ListingsAdapter;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

public class StoresMyTraceListFragment extends ForumControlFragment implements ListingsAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {

    private FragmentActivity ac;

    private BlackIxriNiaFragmentBinding blackBinding = null;
    private LightIxriNiaFragmentBinding lightBinding = null;

    private ListingsModel model;
    private ListingsAdapter adapter = null;

    private RecyclerView recycler;
    private SwipeRefreshLayout swipe;
    private FrameLayout errorPage;
    private ProgressBar onLoadingProgress;

    public static StoresMyTraceListFragment newInstance() {
        Bundle args = new Bundle();
        StoresMyTraceListFragment fragment = new StoresMyTraceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;

        // Both themed bindings expose the same recycler, swipe, error page and progress views, so
        // the rest of the fragment uses these fields without caring which theme was inflated.
        if (KeepParamTools.isNight(getActivity())) {
            blackBinding = BlackIxriNiaFragmentBinding.inflate(inflater, container, false);
            recycler = blackBinding.recycler;
            swipe = blackBinding.swipe;
            errorPage = blackBinding.errorPage;
            onLoadingProgress = blackBinding.onloadingProgress;
            view = blackBinding.getRoot();
        } else {
            lightBinding = LightIxriNiaFragmentBinding.inflate(inflater, container, false);
            recycler = lightBinding.recycler;
            swipe = lightBinding.swipe;
            errorPage = lightBinding.errorPage;
            onLoadingProgress = lightBinding.onloadingProgress;
            view = lightBinding.getRoot();
        }

        // The activity and model must exist before the adapter is built, and init must come after,
        // because it uses swipe, recycler and adapter.
        ac = getActivity();
        model = new ListingsModel();
        adapter = new ListingsAdapter(ac, this, model);

        init();

        return view;
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bindings are cleared here; the view fields keep their references until the next
        // onCreateView reassigns them.
        blackBinding = null;
        lightBinding = null;
    }

    @Override
    public void scrollToTop() {
        // Scrolling is skipped when there is no adapter or it has no items.
        if (recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0)
            recycler.smoothScrollToPosition(0);
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        adapter.getList(true);
    }

    @Override
    public void startAPI() {
        // This assumes onCreateView has already run, since onLoadingProgress is only assigned
        // there.
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean metaBean) {

        // A null activity means onCreateView never ran, so there is nothing to update.
        if (ac == null) {
            return;
        }

        if (onLoadingProgress != null){
            onLoadingProgress.setVisibility(View.GONE);
        }

        Mobile01UiTools.updateSwipe(swipe, false);

        // The model's traces and the reply's meta are handed over together, along with the
        // empty-content text and icon to show.
        UITools.showEmpty(model.getTraces(), metaBean, errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    private void init() {

        swipe.setOnRefreshListener(this);
        // A one-column grid gives a plain vertical list.
        M01GridLayoutManager layoutManager = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        // 依據 白/黑 設定對應背景色
        if (KeepParamTools.isNight(ac)) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }

}
