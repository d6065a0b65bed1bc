/*
 * Shows a store's settings in a one-column RecyclerView backed by StoreSettingAdapter and
 * StoreSettingModel, and posts edited settings to the server. onCreateView creates the model and
 * the adapter, and passes the fragment to the adapter as its APIDone listener. loadDataAPI asks
 * the adapter to fetch the list. startAPI and endAPI show and hide the progress bar, and endAPI
 * shows the error page for any code other than 200. save turns the model into request parameters
 * and sends them through MarketPostAPIV6, and PostUI reports the outcome in a toast. onCreateView
 * has to run before loadDataAPI or save can do anything.
 */
package com.valnolio.android.forum.market.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketStoreSetting;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.setting.adapter.StoreSettingAdapter;
import com.valnolio.android.forum.market.setting.model.StoreSettingModel;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class StoreSettingFragment extends ForumControlFragment implements StoreSettingAdapter.APIDone {

    /**
     * The arguments bundle is empty; the fragment takes no input.
     */
    public static StoreSettingFragment newInstance() {
        Bundle data = new Bundle();

        StoreSettingFragment f = new StoreSettingFragment();
        f.setArguments(data);
        return f;
    }

    private RecyclerView recycler;
    private FrameLayout errorPage;
    private ProgressBar onLoadingProgress;

    private Activity ac;

    private StoreSettingAdapter adapter = null;
    private StoreSettingModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View v;

        if(KeepParamTools.isNight(getActivity())) {
            v = inflater.inflate(R.layout.black_market_stores_setting_fragment, viewGroup, false);
        } else {
            v = inflater.inflate(R.layout.light_market_stores_setting_fragment, viewGroup, false);
        }

        this.recycler = (RecyclerView) v.findViewById(R.id.recycler);
        this.errorPage = (FrameLayout) v.findViewById(R.id.error_page);
        this.onLoadingProgress = (ProgressBar) v.findViewById(R.id.onloading_progress);
        this.ac = getActivity();

        // A new model and adapter are created each time the view is created, so any data loaded
        // before is dropped when the view is rebuilt.
        model = new StoreSettingModel();
        adapter = new StoreSettingAdapter(ac, this, model);
        init();
        return v;
    }

    @Override
    public void scrollToTop() {
        // Returns when there is no view or adapter yet, and scrolls only when the list has items.
        if(recycler == null || recycler.getAdapter() == null) {
            return;
        }
        if(recycler.getAdapter().getItemCount() > 0) {
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        adapter.getList();
    }

    @Override
    public void startAPI() {
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean meta) {
        if(ac == null) {
            return;
        }
        if(onLoadingProgress != null) {
            onLoadingProgress.setVisibility(View.GONE);
        }

        // Any code other than 200 passes null to showEmpty instead of the failed meta.
        int code = RetrofitToolsV6.getCheckCode(meta);
        if(code != 200) {
            meta = null;
        }

        UITools.showEmpty(meta, errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    private void init() {
        // A grid with a span count of 1 acts as a single-column list.
        M01GridLayoutManager layoutManager = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        boolean isNight = KeepParamTools.isNight(ac);
        if(isNight) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }

    /**
     * Handles the result of the update post. Code 200 shows label_done; any other code shows the
     * server's error message, or message_load_failed when that message is empty.
     */
    private class PostUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean meta) {
            if(ac == null) {
                return;
            }
            int code = RetrofitToolsV6.getCheckCode(meta);

            if(code == 200) {
                Toast.makeText(ac, R.string.label_done, Toast.LENGTH_LONG).show();
            } else {
                String msg = RetrofitToolsV6.getErrorMessage(meta);
                if(TextUtils.isEmpty(msg)) {
                    msg = ac.getString(R.string.message_load_failed);
                }
                Toast.makeText(ac, msg, Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Returns without posting until the model holds a store setting.
     */
    public void save() {
        if(ac == null) {
            return;
        }

        if(model == null || model.getStoreSetting() == null) {
            return;
        }

        ArrayList<Long> payment = new ArrayList<>();
        ArrayList<MarketStoreSettingPayments> payments = model.getPayments();
        // Only enabled payment methods are sent, by id.
        for(int i = 0; payments != null && i < payments.size(); i++) {
            MarketStoreSettingPayments p = payments.get(i);
            if(!p.isEnabled()) {
                continue;
            }

            long id = p.getId();
            payment.add(id);
        }


        ArrayList<Long> shipping = new ArrayList<>();
        ArrayList<Long> charge = new ArrayList<>();

        ArrayList<MarketStoreSettingDelivery> delivery = model.getDelivery();
        // shipping and charge are filled together, so index i in both lists refers to the same
        // delivery option. For example, enabled deliveries 3 (fee 60) and 7 (fee 0) give
        // shipping_arr[0]=3, charge_arr[0]=60, shipping_arr[1]=7 and charge_arr[1]=0.
        for(int i = 0; delivery != null && i < delivery.size(); i++) {
            MarketStoreSettingDelivery d = delivery.get(i);
            if(!d.isEnabled()) {
                continue;
            }

            long id = d.getId();
            shipping.add(id);
            long fee = d.getFee();
            charge.add(fee);
        }


        // Starts from the base parameters from RetrofitToolsV6, then adds the store's text fields
        // through UtilTools.setParam.
        HashMap<String, String> params = RetrofitToolsV6.getParams(ac);
        MarketStoreSetting setting = model.getStoreSetting();
        UtilTools.setParam(params, "desc", setting.getDescription());
        UtilTools.setParam(params, "payment_info", setting.getPaymentInfo());
        UtilTools.setParam(params, "sender_name", setting.getSenderName());
        UtilTools.setParam(params, "sender_phone", setting.getSenderPhone());


        // Indexed keys such as payment_arr[0] send each list as an array of form fields.
        for(int i = 0; i < payment.size(); i++) {
            String key = "payment_arr[" + i + "]";
            String value = String.valueOf(payment.get(i));
            params.put(key, value);
        }
        for(int i = 0; i < shipping.size(); i++) {
            String key = "shipping_arr[" + i + "]";
            String value = String.valueOf(shipping.get(i));
            params.put(key, value);
        }
        for(int i = 0; i < charge.size(); i++) {
            String key = "charge_arr[" + i + "]";
            String value = String.valueOf(charge.get(i));
            params.put(key, value);
        }

        new MarketPostAPIV6(ac).postStoresUpdate(params, new PostUI());
    }


}
