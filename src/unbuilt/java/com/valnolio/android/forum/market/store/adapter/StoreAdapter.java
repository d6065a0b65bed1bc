/*
 * Feeds a paged list of a seller's commodities into a RecyclerView, fetching pages through
 * MarketGetAPIV6 and storing them in a shared StoreModel. getList starts a request for the current
 * page and reports start and end to the APIDone callback. Each response lands in a LoadUI, which
 * stores or clears the page in the model, rebuilds the holders from the model's commodities and
 * advances the page. Binding the second-to-last row requests the next page until the list is
 * marked done.
 */
package com.valnolio.android.forum.market.store.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketStoresCommoditiesResponse;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.store.model.StoreModel;
import com.valnolio.android.forum.market.store.viewcontroller.CommoditiesViewController;
import com.valnolio.android.forum.market.store.viewholder.CommodityItemViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_COMMODITY = 1001;
    private final MarketGetAPIV6 api;
    private final StoreModel model;
    private final APIDone apiDone;
    private final Activity ac;
    /**
     * Next page to request; starts at 1 and grows by one after each accepted response in LoadUI.
     */
    private int page = 1;
    private ArrayList<HolderType> holders;
    /**
     * loading blocks a second next-page request while one is in flight; done stops next-page
     * requests after a response that was neither a success nor an empty first page.
     */
    private boolean loading = false, done = false;
    private LoadUI currentLoad;

    @Override
    public int getItemCount() {
        return holders != null ? holders.size() : 0;
    }

    public StoreAdapter(Activity activity, APIDone apiDone, StoreModel model) {
        super();
        this.ac = activity;
        this.apiDone = apiDone;
        this.model = model;
        api = new MarketGetAPIV6(activity);
        // Built from whatever commodities the model already holds, which may be none before the
        // first load.
        holders = getHolders();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (ac == null || holder == null) {
            return;
        }
        HolderType holderType = holders.get(position);
        if (holder instanceof CommodityItemViewHolder) {//商品
            CommodityItemViewHolder vh = (CommodityItemViewHolder) holder;
            CommoditiesViewController vc = new CommoditiesViewController(ac, vh);
            vc.fillData(holderType.commodity);
        }
        // Example: with 20 rows, binding position 18 requests the next page; a list with a single
        // row never meets this test.
        if ((holders.size() == (position + 2)) && !done && !loading) {//接近底部時載入下一頁
            getList(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (ac == null || holders == null || holders.size() <= viewType) {
            return null;
        }
        HolderType holderType = holders.get(viewType);
        if (holderType.type == TYPE_COMMODITY) {//商品
            return CommodityItemViewHolder.newInstance(ac, parent, holderType.type);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, which lets onCreateViewHolder
        // look up its holder by index.
        return position;
    }

    /**
     * @return 整串 Item 顯示順序
     */
    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> holders = new ArrayList<>();
        ArrayList<MarketCommodity> commodities = model.getCommodities();
        for (int i = 0; commodities != null && i < commodities.size(); i++) {
            MarketCommodity commodity = commodities.get(i);
            holders.add(new HolderType(TYPE_COMMODITY, commodity));
        }
        return holders;
    }

    public void getList(boolean reset) {
        // A reset clears done and restarts at page 1; otherwise both keep their values.
        done = !reset && done;
        page = reset ? 1 : page;
        loading = true;
        apiDone.startAPI();
        long sellerId = model.getSellerId();
        currentLoad = new LoadUI();
        api.getStoresCommodities(sellerId, page, currentLoad);
        HashMap<String, String> param = new HashMap<>();
        param.put("p", String.valueOf(page));
        MarketGA.SendScreenName(ac, null, param);
    }

    public interface APIDone {
        void startAPI();

        void endAPI(DefaultMetaBean meta);
    }

    private class LoadUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean meta) {
            // A response for a request that a later getList call replaced is ignored.
            if (this != currentLoad) {
                return;
            }
            MarketStoresCommoditiesResponse response = meta instanceof MarketStoresCommoditiesResponse ?
                    (MarketStoresCommoditiesResponse) meta :
                    null;
            // Example: 200 stores the page, 204 on page 1 empties the model, and any other code,
            // including 204 on a later page, sets done.
            int code = RetrofitToolsV6.getCheckCode(meta);
            if (code == 200) {
                model.setResponse(page, response);
            } else if (code == 204 && page == 1) {
                model.clearResponse();
            } else {
                done = true;
            }
            holders = getHolders();
            loading = false;
            // The page advances after every accepted response, including the one that sets done.
            page += 1;
            apiDone.endAPI(meta);
        }

        @Override
        public void onComplete() {
            // Refreshes all rows after the response; this also runs for replaced requests, since
            // it has no currentLoad check.
            notifyDataSetChanged();
        }
    }

    private class HolderType {
        public int type;
        public MarketCommodity commodity;

        public HolderType(int type, MarketCommodity commodity) {
            this.type = type;
            this.commodity = commodity;
        }
    }
}
