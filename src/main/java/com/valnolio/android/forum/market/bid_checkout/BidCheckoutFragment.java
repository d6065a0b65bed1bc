/*
 * Shows the bid checkout screen for the BidCheckoutModel passed in through the fragment arguments.
 * onCreateView inflates a night or light layout and keeps its views in shared fields. loadDataAPI,
 * also run by pull-to-refresh, requests checkout data for the model's id. The DoUI callback stops
 * the refresh spinner and, on a MarketBidCheckoutResponse, copies the seller store and items into
 * the model before init builds the list. Because init touches the view fields, the callback relies
 * on onCreateView having run first.
 */
package com.valnolio.android.forum.market.bid_checkout;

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
import com.valnolio.android.forum.bean.MarketBidCheckoutResponse;
import com.valnolio.android.forum.databinding.BlackMarketCheckoutFragmentBinding;
import com.valnolio.android.forum.databinding.LightMarketCheckoutFragmentBinding;
import com.valnolio.android.forum.market.bid_checkout.adapter.BidCheckoutAdapter;
import com.valnolio.android.forum.market.bid_checkout.model.BidCheckoutModel;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

/**
 * Implements OnRefreshListener so the swipe layout can call onRefresh once init has registered
 * this fragment with it.
 */
public class BidCheckoutFragment extends Mobile01LoadingControlFragment implements SwipeRefreshLayout.OnRefreshListener{

    /***
     * Definition
     */
    private BlackMarketCheckoutFragmentBinding blackBinding = null;
    /**
     * After onCreateView only the binding matching the night-mode setting is non-null;
     * onDestroyView clears both.
     */
    private LightMarketCheckoutFragmentBinding lightBinding = null;
    private Activity ac;
    /**
     * Read from the arguments in onCreate; the response callback fills in its seller store and
     * items before init hands it to the adapter.
     */
    private BidCheckoutModel model = null;

    /***
     * UI
     */
    private SwipeRefreshLayout swipe;
    /**
     * Taken from whichever binding was inflated, so the rest of the fragment works the same in
     * either theme.
     */
    private RecyclerView recycler;
    private FrameLayout errorPage;
    private ProgressBar onLoadingProgress;




    /***
     * For the arguments
     */
    public static BidCheckoutFragment newInstance(BidCheckoutModel model){
        // The model is stored as a Parcelable under the key "model", which onCreate reads back, so
        // it survives the framework recreating the fragment from its arguments.
        Bundle args = new Bundle();
        args.putParcelable("model", model);

        BidCheckoutFragment fragment = new BidCheckoutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /****
     * generated functions
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the model stays null, and DoUI then skips filling the list.
        if(bundle != null){
            model  = bundle.getParcelable("model");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        // Both layouts expose the same view ids, so the same four fields are filled either way.
        if(KeepParamTools.isNight(getActivity())){
            blackBinding = BlackMarketCheckoutFragmentBinding.inflate(inflater,container,false);
            view = blackBinding.getRoot();
            recycler = blackBinding.recycler;
            swipe = blackBinding.swipe;
            errorPage = blackBinding.errorPage;
            onLoadingProgress = blackBinding.onloadingProgress;
        }else{
            lightBinding = LightMarketCheckoutFragmentBinding.inflate(inflater,container,false);
            view = lightBinding.getRoot();
            recycler = lightBinding.recycler;
            swipe = lightBinding.swipe;
            errorPage = lightBinding.errorPage;
            onLoadingProgress = lightBinding.onloadingProgress;
        }

        ac = getActivity();

        // Inherited flag marking that the views now exist.
        isCreateViewFinish = true;

        return view;
    }





    @Override
    public void onRefresh() {
        // A pull reruns the same request; DoUI turns the spinner off when the result arrives.
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bindings so the fragment does not hold the destroyed view tree.
        blackBinding = null;
        lightBinding = null;
    }


    @Override
    protected void loadDataAPI() {
        // Runs the base class step first, then sends the request for the model's id with a DoUI
        // instance to receive the result.
        super.loadDataAPI();
        MarketGetAPIV6 api = new MarketGetAPIV6(ac);
        api.getBidCheckout(model.getId(), new DoUI());
    }

    /**
     * Runs after every accepted response and builds a fresh adapter from the model's current
     * items. Pull-to-refresh is registered only here, so it is active only after the first load
     * has been accepted.
     */
    private void init(){
        swipe.setOnRefreshListener(this);
        // A span count of 1 lays out one row per line, like a plain list.
        M01GridLayoutManager manager = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(manager);

        BidCheckoutAdapter adapter = new BidCheckoutAdapter(ac, model);
        recycler.setAdapter(adapter);

        boolean isNight = KeepParamTools.isNight(ac);
        if(isNight){
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        }else{
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }

    private class DoUI extends UtilDoUI{
        @Override
        public void onNext(DefaultMetaBean bean) {
            // Null if the result arrives before onCreateView has set the field.
            if(swipe != null){
                swipe.setRefreshing(false);
            }
            // The list is rebuilt only when toastError returns true, a model exists and the bean
            // is the checkout response; otherwise the current list is left unchanged.
            if(Mobile01UiTools.toastError(
                    ac, bean, R.string.market_toast_order_failed) && model != null &&
                    bean instanceof MarketBidCheckoutResponse){
                MarketBidCheckoutResponse response = (MarketBidCheckoutResponse) bean;
                model.setSellerStore(response.getResponse().getStore());
                model.setSellerItems(response.getResponse().getItems());
                init();
            }
        }
    }

}
