/*
 * Shows one item's details as a single-row RecyclerView list. The row list always holds one
 * content row, so the row count never changes. getList tells the listener that loading has
 * started, requests the item by id and sends a screen-name analytics event. LoadUI stores a 200
 * reply in the model, calls endAPI, and lets onCompleted redraw the row from the model.
 */
package com.valnolio.android.forum.market.wish.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.WelveVanResponse;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.wish.model.WishModel;
import com.valnolio.android.forum.market.wish.viewcontroller.WishViewController;
import com.valnolio.android.forum.market.wish.viewholder.WishViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class WishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity ac;
    private ArrayList<Integer> holders;
    private WishModel model;
    private APIDone apiDone;
    private MarketGetAPIV6 api;

    private long id;

    /**
     * View type of the only row, looked up through the row list by position.
     */
    private final int TYPE_CONTENT = 1001;

    public interface APIDone {
        void startAPI();

        void endAPI(DefaultMetaBean defaultMetaBean);
    }

    public WishAdapter(Activity ac, APIDone apiDone, WishModel model, long id) {
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        api = new MarketGetAPIV6(ac);
        this.id = id;
        holders = getHolders();
    }

    @Override
    public int getItemCount() {
        return holders != null ? holders.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (ac == null || holder == null)
            return;

        if (holder instanceof WishViewHolder) {
            WishViewHolder wishViewHolder = (WishViewHolder) holder;
            // The row always shows the model's current item; the row list holds only view types.
            new WishViewController(ac, wishViewHolder).fillData(model.getWish());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a row index from getItemViewType, so it must be below the row count.
        if (ac == null || holders == null || holders.size() <= viewType)
            return null;

        int holderType = holders.get(viewType);

        switch (holderType) {
            case TYPE_CONTENT:
                return WishViewHolder.newInstance(ac, parent);
        }
        return null;
    }

    private ArrayList<Integer> getHolders() {

        ArrayList<Integer> tHolder = new ArrayList<>();

        tHolder.add(TYPE_CONTENT);

        return tHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void getList() {
        apiDone.startAPI();
        api.getWish(id, new LoadUI());

        HashMap<String, String> params = new HashMap<>();

        // The analytics event is sent with an empty parameter map when the request is sent, not
        // when the reply arrives.
        MarketGA.SendScreenName(ac, null, params);
    }

    private class LoadUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean defaultMetaBean) {
            WelveVanResponse response = defaultMetaBean instanceof WelveVanResponse ? (WelveVanResponse) defaultMetaBean : null;

            // Other codes leave the model's item as it was, but endAPI still runs so the fragment
            // can hide its progress bar.
            if (RetrofitToolsV6.getCheckCode(defaultMetaBean) == 200)
                model.setResponse(response);
            apiDone.endAPI(defaultMetaBean);
            // Again a single content row, so this only swaps in an equal list.
            holders = getHolders();
        }

        @Override
        public void onCompleted() {
            notifyDataSetChanged();
        }
    }
}
