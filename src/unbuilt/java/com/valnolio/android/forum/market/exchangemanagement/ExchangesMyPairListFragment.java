/*
 * Shows a swipe-to-refresh list built from a mode, a commodity and a specification, with rows and
 * requests handled by ExchangesMyPairListAdapter and the data held in ExchangesMyPairListModel.
 * newInstance packs the mode and the two parcelables into the arguments, and onCreate unpacks
 * them. onCreateView then builds the model from those three values and the adapter around that
 * model. The adapter reports each request through startAPI and endAPI, and a pull to refresh or
 * loadDataAPI asks it to reload with getList(true).
 */
package com.valnolio.android.forum.market.exchangemanagement;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.databinding.BlackIxriNiaFragmentBinding;
import com.valnolio.android.forum.databinding.LightIxriNiaFragmentBinding;
import com.valnolio.android.forum.market.exchangemanagement.adapter.ExchangesMyPairListAdapter;
import com.valnolio.android.forum.market.exchangemanagement.model.ExchangesMyPairListModel;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

public class ExchangesMyPairListFragment extends ForumControlFragment implements ExchangesMyPairListAdapter.APIDone , SwipeRefreshLayout.OnRefreshListener{

    private BlackIxriNiaFragmentBinding blackBinding = null;
    private LightIxriNiaFragmentBinding lightBinding = null;

    private Activity ac;

    private RecyclerView recycler;

    private SwipeRefreshLayout swipe;
    private FrameLayout errorPage;
    private ProgressBar onLoadingProgress;

    private ExchangesMyPairListAdapter adapter = null;
    private ExchangesMyPairListModel model;

    private String mode;

    private MarketCommodity commodity;

    private MarketSpecification specification;

    /**
     * Commodity and specification are stored as parcelables so they stay in the arguments bundle.
     * Either may be null, and the model receives whatever was stored.
     */
    public static ExchangesMyPairListFragment newInstance(String mode, MarketCommodity myCommodity, MarketSpecification mySpecification) {
        Bundle arguments = new Bundle();
        arguments.putString("mode", mode);
        arguments.putParcelable("commodity",myCommodity);
        arguments.putParcelable("specification",mySpecification);
        ExchangesMyPairListFragment fragment = new ExchangesMyPairListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * No result observer is registered here. If the arguments are missing, mode, commodity and
     * specification all stay null and are passed to the model that way.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            mode = arguments.getString("mode");
            commodity = arguments.getParcelable("commodity");
            specification = arguments.getParcelable("specification");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;

        // The theme check chooses which binding to inflate, but both layouts provide the recycler,
        // swipe, error page and spinner, so later code only uses the copied fields.
        if(KeepParamTools.isNight(getActivity())){
            blackBinding = BlackIxriNiaFragmentBinding.inflate(inflater,container,false);
            recycler = blackBinding.recycler;
            swipe = blackBinding.swipe;
            errorPage = blackBinding.errorPage;
            onLoadingProgress = blackBinding.onloadingProgress;

            view = blackBinding.getRoot();
        }else {
            lightBinding = LightIxriNiaFragmentBinding.inflate(inflater,container,false);
            recycler = lightBinding.recycler;
            swipe = lightBinding.swipe;
            errorPage = lightBinding.errorPage;
            onLoadingProgress = lightBinding.onloadingProgress;

            view = lightBinding.getRoot();
        }

        ac = getActivity();

        // The model must be built after onCreate has filled mode, commodity and specification, and
        // the adapter must exist before init attaches it to the recycler.
        model = new ExchangesMyPairListModel(mode,commodity,specification);

        adapter = new ExchangesMyPairListAdapter(ac,this,model);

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
        blackBinding = null;
        lightBinding = null;
    }

    /**
     * Scrolls back to the first row only when the attached adapter has items.
     */
    @Override
    public void scrollToTop() {
        if(recycler != null && recycler.getAdapter() != null){
            if(recycler.getAdapter().getItemCount() > 0){
                recycler.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * Runs the base class step first, then asks the adapter for a refreshed list.
     */
    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        adapter.getList(true);
    }

    /**
     * Only shows the spinner; endAPI hides it and stops the swipe indicator.
     */
    @Override
    public void startAPI() {
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing once no activity was captured. Otherwise it hides the spinner when present,
     * ends the swipe animation, and lets UITools.showEmpty decide from the model's items and the
     * reply whether the error page is shown.
     */
    @Override
    public void endAPI(DefaultMetaBean bean) {
        if(ac == null){
            return;
        }
        if(onLoadingProgress != null){
            onLoadingProgress.setVisibility(View.GONE);
        }

        Mobile01UiTools.updateSwipe(swipe,false);
        UITools.showEmpty(model.getItems(),bean,errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    /**
     * Wires the pull-to-refresh listener, a single-column grid, the adapter, and a background
     * colour matched to the night setting.
     */
    private void init() {
        swipe.setOnRefreshListener(this);
        M01GridLayoutManager manager = new M01GridLayoutManager(ac,1);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        if(KeepParamTools.isNight(ac)){
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        }else{
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }
}
