/*
 * Shows a paged list of offers for one item in a RecyclerView and asks for more pages as the user
 * scrolls near the end. The constructor builds rows from the offers the model already holds and
 * then starts a first-page request. Each reply goes through LoadUI, which stores it in the model
 * by page, rebuilds the rows from the model, advances the page counter and reports to the APIDone
 * listener before the list is redrawn. The page, loading and done fields are shared by getList,
 * the binding code and LoadUI, and they stop binding from starting a second request while one is
 * running.
 */
package com.valnolio.android.forum.market.wish.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.WelveVanOffer;
import com.valnolio.android.forum.bean.WelveVanOfferResponse;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.wish.model.CommoditiesModel;
import com.valnolio.android.forum.market.wish.viewcontroller.CommodityViewController;
import com.valnolio.android.forum.market.wish.viewholder.CommodityViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;

public class CommoditiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity ac;
    private ArrayList<HolderType> holders;
    private APIDone apiDone;
    private CommoditiesModel model;
    private MarketGetAPIV6 api;

    /**
     * The only row kind built. onCreateViewHolder matches it against the row found at the position
     * passed in as viewType.
     */
    private final int TYPE_COMMODITY = 1001;

    /**
     * Next page to request. It starts at 1, getList(true) resets it, and it grows by one after
     * every reply.
     */
    private int page = 1;
    /**
     * loading is set when a request is sent and cleared in onNext. done is set when a reply is
     * neither 200 nor a first-page 204, and it stops further paging until getList(true) clears it.
     */
    private boolean loading = false, done = false;

    public interface APIDone {
        void endAPI(DefaultMetaBean defaultMetaBean);
    }

    public CommoditiesAdapter(Activity ac, APIDone apiDone, CommoditiesModel model) {
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        api = new MarketGetAPIV6(ac);
        holders = getHolders();
        getList(true);
    }

    @Override
    public int getItemCount() {
        return holders != null ? holders.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (ac == null || holder == null) {
            return;
        }
        HolderType holderType = holders.get(position);

        if (holder instanceof CommodityViewHolder) {
            CommodityViewHolder commodityViewHolder = (CommodityViewHolder) holder;
            // Each bind makes a new controller, which fills the holder from this row's offer and
            // the item the model holds.
            new CommodityViewController(ac, commodityViewHolder).fillData(holderType.wishOffer, model.getWelveVan());
        }

        // This fires when the second-to-last row is bound. For example, with 10 rows, binding
        // position 8 asks for the next page, unless paging has ended or a request is still in
        // flight.
        if (holders.size() == position + 2 && !done && !loading) {
            getList(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a row index here (see getItemViewType), so it must fall within the current
        // rows.
        if (ac == null || holders == null || holders.size() <= viewType)
            return null;

        HolderType holderType = holders.get(viewType);

        switch (holderType.type) {
            case TYPE_COMMODITY:
                return CommodityViewHolder.newInstance(ac, parent, holderType.type);
        }
        return null;
    }

    /**
     * Rebuilds the rows from the model's whole offer list, one commodity row per offer. A null
     * list gives no rows.
     */
    private ArrayList<HolderType> getHolders() {

        ArrayList<HolderType> tHolder = new ArrayList<>();
        final ArrayList<WelveVanOffer> wishOffers = model.getWishOffers();
        for (int i = 0; wishOffers != null && i < wishOffers.size(); i++) {
            WelveVanOffer wishOffer = wishOffers.get(i);
            tHolder.add(new HolderType(TYPE_COMMODITY, wishOffer));
        }
        return tHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position so that onCreateViewHolder can look up the row. Each row therefore
        // gets its own view type.
        return position;
    }

    /**
     * When isInit is true, this restarts from page 1 and clears done. When it is false, it
     * continues from the current page. It does nothing without an activity, a model or an item.
     */
    public void getList(boolean isInit) {
        if (ac == null || model == null || model.getWelveVan() == null)
            return;

        done = isInit ? false : done;
        page = isInit ? 1 : page;
        final WelveVan welveVan = model.getWelveVan();
        final Category category = welveVan.getThirdCategory();
        // A missing category or seller is sent as id 0.
        long thirdCategoryId = category != null ? UtilTools.getLong(category.getId(), 0) : 0;

        MarketSeller marketSeller = welveVan.getUser();
        long sellerId = marketSeller != null ? UtilTools.getLong(marketSeller.getId(), 0) : 0;

        loading = true;
        api.getWishOfferList(welveVan.getId(), sellerId, thirdCategoryId, page, new LoadUI());
    }

    private class LoadUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean defaultMetaBean) {
            WelveVanOfferResponse response = defaultMetaBean instanceof WelveVanOfferResponse ? (WelveVanOfferResponse) defaultMetaBean : null;
            int checkCode = RetrofitToolsV6.getCheckCode(defaultMetaBean);
            // A 200 stores the page. A 204 on page 1 means there are no offers, so the model is
            // emptied. Any other code, including a 204 on a later page, ends paging.
            if (checkCode == 200) {
                model.setResponse(page, response);
            } else if (checkCode == 204 && page == 1) {
                model.clearResponse();
            } else {
                done = true;
            }

            holders = getHolders();
            loading = false;
            // page grows even when done was just set, so a later non-reset call asks for the
            // following page.
            page++;
            apiDone.endAPI(defaultMetaBean);
        }

        @Override
        public void onCompleted() {
            // Rows are redrawn here rather than in onNext, after the new row list is in place.
            notifyDataSetChanged();
        }
    }

    /**
     * One row: its view type and the offer it shows.
     */
    private class HolderType {
        public int type;
        public WelveVanOffer wishOffer;

        public HolderType(int type, WelveVanOffer wishOffer) {
            this.type = type;
            this.wishOffer = wishOffer;
        }
    }
}
