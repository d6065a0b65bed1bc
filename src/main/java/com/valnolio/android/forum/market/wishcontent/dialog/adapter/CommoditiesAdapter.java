/*
 * Pages the offers for one wish item from the market API into a RecyclerView. getList builds a
 * request from the item id, its seller id, its third-level category id and the current page.
 * LoadUI writes each response into the shared CommoditiesModel, rebuilds the holder list from the
 * model, advances the page and reports back through APIDone. Binding the second-to-last row
 * requests the next page, unless a request is still in flight or an earlier response has ended
 * paging.
 */
package com.valnolio.android.forum.market.wishcontent.dialog.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.WelveVanOffer;
import com.valnolio.android.forum.bean.WelveVanOfferResponse;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.wishcontent.dialog.model.CommoditiesModel;
import com.valnolio.android.forum.market.wishcontent.dialog.viewcontroller.CommodityViewController;
import com.valnolio.android.forum.market.wishcontent.dialog.viewholder.CommodityViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;

public class CommoditiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final MarketGetAPIV6 api;
    private final APIDone apiDone;
    private final CommoditiesModel model;
    /**
     * The only row type; any other type value makes onCreateViewHolder return null.
     */
    private final int TYPE_COMMODITY = 1001;
    /**
     * The next page to request. getList(true) resets it to 1, and it goes up by one after every
     * response, including failed ones.
     */
    private int page = 1;
    /**
     * A snapshot of the model's offers, rebuilt after each response. getItemCount reads it, so new
     * rows show only after notifyDataSetChanged runs in onComplete.
     */
    private ArrayList<HolderType> holders;
    private boolean loading = false;
    /**
     * Set when a response returns neither 200 nor 204 on page one. It stops onBindViewHolder from
     * paging further until getList(true) clears it.
     */
    private boolean done = false;

    public CommoditiesAdapter(Activity activity,
                              APIDone apiDone,
                              CommoditiesModel model) {

        this.activity = activity;
        this.apiDone = apiDone;
        this.model = model;
        this.api = new MarketGetAPIV6(activity);
        // Shows any offers the model already holds before the first response arrives.
        this.holders = getHolders();
        getList(true);
    }

    @Override
    public int getItemCount() {
        if (holders != null) {
            return holders.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (activity == null) {
            return;
        }
        if (holder == null) {
            return;
        }
        HolderType holderType = holders.get(position);

        if (holder instanceof CommodityViewHolder) {
            CommodityViewHolder vh = (CommodityViewHolder) holder;
            new CommodityViewController(activity, vh).fillData(
                    holderType.wishOffer,
                    model.getWelveVan()
            );
        }

        // Example: with 20 rows, binding position 18 gives 20 == 2 + 18, so the next page is
        // requested.
        if (holders.size() == 2 + position &&
                !done &&
                !loading) {
            getList(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (activity == null) {
            return null;
        }

        // viewType is a position here, so this check rejects a type outside the current list.
        if (holders == null ||
                holders.size() <= viewType) {
            return null;
        }

        HolderType holderType = holders.get(viewType);

        switch (holderType.type) {
            case TYPE_COMMODITY:
                return CommodityViewHolder.newInstance(activity, parent, holderType.type);

            default:
                break;
        }

        return null;
    }

    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> holders = new ArrayList<HolderType>();
        ArrayList<WelveVanOffer> wishOfferArrayList = model.getWishOffers();

        // A null offer list gives an empty holder list.
        for (int i = 0; wishOfferArrayList != null && i < wishOfferArrayList.size(); i++) {
            WelveVanOffer data = wishOfferArrayList.get(i);
            holders.add(new HolderType(TYPE_COMMODITY, data));
        }

        return holders;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, which is how onCreateViewHolder finds the row's
        // HolderType. A recycled holder is therefore only ever reused for the same position.
        return position;
    }

    public void getList(boolean noPage) {
        if (activity == null) {
            return;
        }

        if (model == null) {
            return;
        }

        if (model.getWelveVan() == null) {
            return;
        }

        // A fresh load (noPage true) clears done and starts again at page 1; a next-page call
        // keeps both values. Example: done true with noPage true gives true && false, which is
        // false.
        done = done && !noPage;
        page = noPage ? 1 : page;

        WelveVan welveVan = model.getWelveVan();
        Category category = welveVan.getThirdCategory();

        // A missing category or seller is sent as 0, and 0 is also the default passed to getLong.
        long categoryId = 0;
        if (category != null) {
            categoryId = UtilTools.getLong(category.getId(), 0);
        }

        long userId = 0;
        MarketSeller user = welveVan.getUser();
        if (user != null) {
            userId = UtilTools.getLong(user.getId(), 0);
        }

        LoadUI observer = new LoadUI();
        // loading stays true until the response arrives, so repeated page requests are skipped.
        loading = true;
        api.getWishOfferList(
                welveVan.getId(),
                userId, // 賣家 ID
                categoryId, // 分類 ID
                page,
                observer
        );
    }

    public interface APIDone {
        void endAPI(DefaultMetaBean metaBean);
    }

    private class HolderType {
        public int type;
        public WelveVanOffer wishOffer;

        public HolderType(int type, WelveVanOffer wishOffer) {
            this.type = type;
            this.wishOffer = wishOffer;
        }
    }


    private class LoadUI extends UtilDoUI {
        @Override
        public void onComplete() {
            // Redraws every row from the holders list that onNext rebuilt.
            CommoditiesAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void onNext(DefaultMetaBean metaBean) {
            WelveVanOfferResponse response = null;
            if (metaBean instanceof WelveVanOfferResponse) {
                response = (WelveVanOfferResponse) metaBean;
            }

            // Status 200 stores the page in the model. Status 204 on page one clears the model, so
            // the list becomes empty. Any other status, or 204 on a later page, marks paging as
            // done.
            int status = RetrofitToolsV6.getCheckCode(metaBean);
            if (status == 200) {
                // page still holds the requested page number here; it is increased only after the
                // model has been updated.
                model.setResponse(page, response);
            } else if (status == 204 &&
                    page == 1) {
                model.clearResponse();
            } else {
                done = true;
            }

            holders = getHolders();
            // Cleared on every response path, so a failed page does not block later calls.
            loading = false;
            page++;
            apiDone.endAPI(metaBean);
        }
    }
}
