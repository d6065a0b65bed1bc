/*
 * Shows a two-column grid of topics for one event id, with pull-to-refresh, a loading spinner, and
 * empty or not-verified states. newInstance stores the id in the arguments and onCreate reads it
 * back. onCreateView builds the binding, the model and an EventAdapter before wiring the grid.
 * Loading runs through loadDataAPI to the adapter, which reports back through startAPI and endAPI.
 * Both callbacks check the binding, which onDestroyView clears, so replies that arrive after the
 * view is gone are dropped.
 */
package com.valnolio.android.forum.activities.tour.event;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.tour.event.adapter.EventAdapter;
import com.valnolio.android.forum.activities.tour.event.model.EventModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.databinding.TourRecyclerViewFragmentBinding;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

public class EventFragment extends Mobile01LoadingControlFragment implements EventAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {

    private Activity ac;
    private EventAdapter adapter = null;
    private EventModel model;
    private TourRecyclerViewFragmentBinding binding;
    private long id = 0;

    public EventFragment() {
    }

    public static EventFragment newInstance(long id) {
        Bundle args = new Bundle();
        EventFragment fragment = new EventFragment();
        args.putLong("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing argument leaves the id at 0.
            id = getArguments().getLong("id", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = TourRecyclerViewFragmentBinding.inflate(getLayoutInflater());
        ac = getActivity();
        model = new EventModel();
        // The adapter shares this model instance, so endAPI reads the same list the adapter
        // filled.
        adapter = new EventAdapter(ac, this, model, id);
        isCreateViewFinish = true;
        init();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        // The adapter requests page 1 again and replaces the model's list when the request
        // succeeds.
        adapter.getList(true);
    }

    @Override
    public void startAPI(int which) {
        if (binding == null) {
            return;
        }
        binding.onloadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean bean) {
        if (ac == null || binding == null) {
            return;
        }
        binding.onloadingProgress.setVisibility(View.GONE);
        // The swipe indicator is stopped whether the request succeeded or failed. The empty and
        // not-verified views then decide from the list and the response whether to show.
        Mobile01UiTools.updateSwipe(binding.swipe, false);
        UITools.showEmpty(model.getList(), bean, binding.errorPage, R.string.tour_home_empty, R.drawable.empty_market_icon);
        UITools.showNotVerified(ac, bean, binding.errorPage);
    }

    private void init() {
        binding.swipe.setOnRefreshListener(this);
        M01GridLayoutManager manager = new M01GridLayoutManager(ac, 2);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(adapter);
        UtilTools.setBackground(ac, binding.recycler, R.attr.colorOnBackground);
    }
}
