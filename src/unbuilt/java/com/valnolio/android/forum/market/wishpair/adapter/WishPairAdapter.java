/*
 * Adapts wish-pair data for the RecyclerView and also drives its paged loading. It flattens the
 * WishPairModel into HolderType rows: the wish at position 0, a TYPE_DRIVER row at 1, then one row
 * per commodity. getList sends a request for the current page. LoadUI merges the result into the
 * model, rebuilds the rows and reports back through APIDone. Binding the second-to-last row
 * requests the next page while loading and done are both false.
 */
package com.valnolio.android.forum.market.wishpair.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.WelveVanPairResponse;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.wishpair.model.WishPairModel;
import com.valnolio.android.forum.market.wishpair.viewcontroller.CommoditiesViewController;
import com.valnolio.android.forum.market.wishpair.viewcontroller.WishListViewController;
import com.valnolio.android.forum.market.wishpair.viewholder.CommodityItemViewHolder;
import com.valnolio.android.forum.market.wishpair.viewholder.DriverViewHolder;
import com.valnolio.android.forum.market.wishpair.viewholder.WishListItemViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class WishPairAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final int TYPE_WISH = 1000;
    private final int TYPE_DRIVER = 1001;
    private final int TYPE_COMMODITY = 1002;

    public interface APIDone {
        void startAPI();

        void endAPI(DefaultMetaBean bean);
    }

    private final APIDone apiDone;

    private final Activity ac;
    private final WishPairModel model;
    private ArrayList<HolderType> holders = null;

    /**
     * Next page to request; getList(true) resets it to 1, and each response increments it whatever
     * its status code.
     */
    private int page = 1;
    /**
     * Set for the whole request so the bind-time trigger cannot start a second request on top of
     * it.
     */
    private boolean loading = false;
    /**
     * Set after a non-200 response to stop bind-time paging until the next refresh.
     */
    private boolean done = false;

    private final long id;

    /**
     * One row: its view type plus the wish or commodity it shows, with both left null for the
     * TYPE_DRIVER row.
     */
    private class HolderType {
        public int type = 0;
        public WelveVan welveVan = null;
        public MarketCommodity commodity = null;

        public HolderType(int type) {
            this.type = type;
        }

        public HolderType(int type, MarketCommodity commodity) {
            this.type = type;
            this.commodity = commodity;
        }

        public HolderType(int type, WelveVan welveVan) {
            this.type = type;
            this.welveVan = welveVan;
        }
    }

    private final MarketGetAPIV6 api;

    public WishPairAdapter(Activity ac, APIDone apiDone, WishPairModel model, long id) {
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        api = new MarketGetAPIV6(ac) ;
        // Built from the model's current contents; with the fragment's fresh model that is just
        // the wish row and the TYPE_DRIVER row.
        holders = getHolders();
        this.id = id;
    }

    // The position is used as view type; onCreateViewHolder looks up the holder by it.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        if (holders != null) {
            return holders.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (ac == null || holder == null) {
            return;
        }
        HolderType h = holders.get(position);
        // The holder's class decides the binding, so a DriverViewHolder gets no data.
        if (holder instanceof CommodityItemViewHolder) {
            CommodityItemViewHolder newHolder = (CommodityItemViewHolder) holder;
            CommoditiesViewController viewController = new CommoditiesViewController(ac, newHolder);
            viewController.fillData(h.commodity);
        } else if (holder instanceof WishListItemViewHolder) {
            WishListItemViewHolder newHolder = (WishListItemViewHolder) holder;
            WishListViewController viewController = new WishListViewController(ac, newHolder);
            viewController.fillData(h.welveVan);
        }

        // Load the next page when nearing the end of the list
        if (holders.size() - 2 == position && !done && !loading) {
            // With 10 commodities there are 12 rows, so binding position 10 loads the next page;
            // with no commodities, binding position 0 does.
            getList(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a row index, so an index past the current rows yields no holder.
        if (ac == null || holders == null || holders.size() <= viewType) {
            return null;
        }
        HolderType h = holders.get(viewType);
        switch (h.type) {
            case TYPE_WISH:
                return WishListItemViewHolder.newInstance(ac, parent, h.type);

            case TYPE_DRIVER:
                return DriverViewHolder.newInstance(ac, parent, h.type);

            case TYPE_COMMODITY:
                return CommodityItemViewHolder.newInstance(ac, parent, h.type);
        }
        return null;
    }

    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> list = new ArrayList<>();
        list.add(new HolderType(TYPE_WISH, model.getWelveVan()));
        list.add(new HolderType(TYPE_DRIVER));
        ArrayList<MarketCommodity> commodities = model.getCommodities();
        for (int i = 0; commodities != null && i < commodities.size(); i++) {
            MarketCommodity commodity = commodities.get(i);
            list.add(new HolderType(TYPE_COMMODITY, commodity));
        }
        return list;
    }

    public void getList(boolean refresh) {
        // A refresh starts again from page 1 and re-enables paging; a plain call keeps the current
        // page and done flag.
        done = refresh ? false : done;
        page = refresh ? 1 : page;
        loading = true;
        apiDone.startAPI();
        api.getWishMyWishPair(this.id, this.page, new LoadUI());
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        // The screen-name parameters carry the same id and page as the request.
        params.put("p", String.valueOf(page));
        MarketGA.SendScreenName(ac, null, params);
    }

    private class LoadUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean bean) {
            WelveVanPairResponse response = null;
            if (bean instanceof WelveVanPairResponse) {
                response = (WelveVanPairResponse) bean;
            }
            // Only a 200 code merges data; setResponse treats page 1 as a replacement, so a
            // refresh discards earlier commodities.
            int code = RetrofitToolsV6.getCheckCode(bean);
            if (code == 200) {
                model.setResponse(page, response);
            } else {
                done = true;
            }
            // Rows are rebuilt on every response, failures included, so they match the model after
            // each one.
            holders = getHolders();
            loading = false;
            page++;
            apiDone.endAPI(bean);
        }

        @Override
        public void onComplete() {
            // The view is notified here rather than in onNext, so the rebuilt rows appear when the
            // request completes.
            notifyDataSetChanged();
        }
    }

}
