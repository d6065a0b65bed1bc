/*
 * Shows the tour home feed in a single-column RecyclerView with pull-to-refresh. A swipe or a
 * loadDataAPI call asks HomeAdapter to fetch. The adapter calls startAPI to show the progress bar,
 * then endAPI once a reply arrives; endAPI hides progress, ends the swipe state and shows the
 * empty or not-verified page based on HomeModel's list. The fragment and adapter share the one
 * HomeModel created in onCreateView.
 */
package com.valnolio.android.forum.activities.tour.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.tour.home.adapter.HomeAdapter;
import com.valnolio.android.forum.activities.tour.home.model.HomeModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.databinding.TourRecyclerViewFragmentBinding;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

public class HomeFragment extends ForumControlFragment implements HomeAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {
    private HomeAdapter adapter = null;
    private HomeModel model;
    private Activity ac;
    private TourRecyclerViewFragmentBinding binding;

    public static HomeFragment newInstance() {
        Bundle arguments = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding, model and adapter are rebuilt each time the view is created; init() needs
        // both binding and adapter, so it runs after them.
        binding = TourRecyclerViewFragmentBinding.inflate(getLayoutInflater());
        ac = getActivity();
        model = new HomeModel();
        adTools.setCategories(null);
        adapter = new HomeAdapter(ac, this, model, adTools);

        init();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late API callbacks, which check binding for null, leave the views of a
        // destroyed layout alone.
        binding = null;
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        // adapter stays null until onCreateView runs, so a load requested earlier does nothing
        // here beyond the super call.
        if(adapter != null){
            adapter.getList(true);
        }
    }

    @Override
    public void startAPI(int type) {
        if(binding != null){
            binding.onloadingProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endAPI(DefaultMetaBean bean) {
        // endAPI runs for every reply, successful or not, so the progress bar is hidden even when
        // the model was left unchanged.
        if (ac != null && binding != null) {
            binding.onloadingProgress.setVisibility(View.GONE);
            Mobile01UiTools.updateSwipe(binding.swipe, false);
            UITools.showEmpty(model.getList(), bean, binding.errorPage, R.string.tour_home_empty, R.drawable.empty_market_icon);
            UITools.showNotVerified(ac, bean, binding.errorPage);
        }
    }

    private void init() {
        binding.swipe.setOnRefreshListener(this);
        M01GridLayoutManager mLayoutManager = new M01GridLayoutManager(ac, 1);
        binding.recycler.setLayoutManager(mLayoutManager);
        binding.recycler.setAdapter(adapter);
        UtilTools.setBackground(ac, binding.recycler, R.attr.colorOnBackground);
    }
}
