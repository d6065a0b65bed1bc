/*
 * Shows a pair list in a RecyclerView: one commodity header row, then one buyer or seller row for
 * each exchange item, with the row kind taken from the model's mode. getList requests one page
 * through the market API. LoadUI folds the response into the model, rebuilds the rows, moves to
 * the next page and tells the host through APIDone, then refreshes the view on completion. Binding
 * the second-to-last row fetches the next page, as long as no request is running and paging has
 * not ended.
 */
package com.valnolio.android.forum.market.exchangemanagement.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketExchangeItem;
import com.valnolio.android.forum.bean.MarketExchangesMyPairListResponse;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.exchangemanagement.model.ExchangesMyPairListModel;
import com.valnolio.android.forum.market.exchangemanagement.viewcontroller.ExchangesMyPairLisCommodityViewController;
import com.valnolio.android.forum.market.exchangemanagement.viewcontroller.ExchangesMyPairListBuyerViewController;
import com.valnolio.android.forum.market.exchangemanagement.viewcontroller.ExchangesMyPairListSellerViewController;
import com.valnolio.android.forum.market.exchangemanagement.viewholder.ExchangesMyPairLisCommodityViewHolder;
import com.valnolio.android.forum.market.exchangemanagement.viewholder.ExchangesMyPairListBuyerViewHolder;
import com.valnolio.android.forum.market.exchangemanagement.viewholder.ExchangesMyPairListSellerViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class ExchangesMyPairListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_COMMODITY = 1001;
    private final int TYPE_BUYER = 1002;
    private final int TYPE_SELLER = 1003;
    private final Activity ac;
    private final APIDone apiDone;
    private final ExchangesMyPairListModel model;
    private final MarketGetAPIV6 api;
    /**
     * The page to request next. It starts at 1, returns to 1 on reload and goes up by one after
     * every response.
     */
    private int page = 1;
    /**
     * loading stays true while a request runs, so binding does not start a second one. done stops
     * paging after a 204 or any code other than 200.
     */
    private boolean loading = false;
    private boolean done = false;
    /**
     * Index 0 is the header row; index i+1 holds item i of the model.
     */
    private ArrayList<HolderType> holders;

    public ExchangesMyPairListAdapter(Activity ac, APIDone apiDone, ExchangesMyPairListModel model) {
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        api = new MarketGetAPIV6(ac);
        // Rows are built from whatever the model already holds; nothing is fetched until getList
        // is called.
        holders = getHolders();
    }

    @Override
    public int getItemCount() {
        if (holders != null) {
            return holders.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (ac != null && holders != null) {
            if (holders.size() > position) {
                return holders.get(position).type;
            }
        }
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (ac == null || holder == null) {
            return;
        }

        // Each bind creates a new controller for the holder. The seller and buyer controllers are
        // also given this adapter.
        HolderType holderType = holders.get(position);
        if (holder instanceof ExchangesMyPairListSellerViewHolder) {
            ExchangesMyPairListSellerViewHolder sellerViewHolder = (ExchangesMyPairListSellerViewHolder) holder;
            ExchangesMyPairListSellerViewController controller = new ExchangesMyPairListSellerViewController(ac, sellerViewHolder, this);
            controller.fillData(holderType.items);

        } else if (holder instanceof ExchangesMyPairListBuyerViewHolder) {
            ExchangesMyPairListBuyerViewHolder buyerViewHolder = (ExchangesMyPairListBuyerViewHolder) holder;
            ExchangesMyPairListBuyerViewController controller = new ExchangesMyPairListBuyerViewController(ac, buyerViewHolder, this);
            controller.fillData(holderType.commodity, holderType.specification, holderType.items);

        } else if (holder instanceof ExchangesMyPairLisCommodityViewHolder) {
            ExchangesMyPairLisCommodityViewHolder commodityViewHolder = (ExchangesMyPairLisCommodityViewHolder) holder;
            ExchangesMyPairLisCommodityViewController controller = new ExchangesMyPairLisCommodityViewController(ac, commodityViewHolder);
            controller.fillData(holderType.commodity, holderType.specification);
        }

        //══ 到底 : 更新 ══//
        if (holders.size() == position + 2 && !done && !loading) {
            getList(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (ac != null && model != null) {
            switch (viewType) {
                case TYPE_COMMODITY:
                    // The header holder is given the mode; the buyer and seller holders are given
                    // the view type.
                    return ExchangesMyPairLisCommodityViewHolder.newInstance(ac, parent, model.getMode());
                case TYPE_BUYER:
                    return ExchangesMyPairListBuyerViewHolder.newInstance(ac, parent, viewType);
                case TYPE_SELLER:
                    return ExchangesMyPairListSellerViewHolder.newInstance(ac, parent, viewType);
            }
        }
        return null;
    }

    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> holderTypes = new ArrayList<>();
        // The header always comes first, so item rows start at position 1.
        holderTypes.add(new HolderType(TYPE_COMMODITY, model.getCommodity(), model.getSpecification()));

        ArrayList<MarketExchangeItem> items = model.getItems();
        int type = TYPE_BUYER;
        // Any mode other than "seller", including null, gives buyer rows.
        if ("seller".equals(model.getMode())) {
            type = TYPE_SELLER;
        }
        for (int i = 0; items != null && i < items.size(); i++) {
            MarketExchangeItem item = items.get(i);
            holderTypes.add(new HolderType(type, model.getCommodity(), model.getSpecification(), item));
        }
        return holderTypes;
    }

    //══ API ══//
    public void getList(boolean isReload) {
        // A reload resets paging but leaves the current rows in place; they are replaced when page
        // 1 arrives, because setResponse replaces the list for page 1.
        if (isReload) {
            done = false;
            page = 1;
        }

        loading = true;
        apiDone.startAPI();
        MarketCommodity commodity = model.getCommodity();
        MarketSpecification specification = model.getSpecification();
        // A missing commodity or specification is sent as id 0.
        long productId = commodity != null ? commodity.getId() : 0;
        long specId = specification != null ? specification.getId() : 0;
        String status = model.getMode();
        api.getExchangesMyPairList(status, productId, specId, page, new LoadUI());
        // The screen report is sent with the request and carries the page being requested.
        screenName();
    }

    private void screenName() {
        HashMap<String, String> map = new HashMap<>();
        // "p" holds the page number, and "status" is always "exchange", whatever the mode.
        map.put("p", String.valueOf(page));
        map.put("status", "exchange");
        MarketGA.SendScreenName(ac, "/management", map);
    }

    private class LoadUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean MetaBean) {
            MarketExchangesMyPairListResponse response = null;
            // Any other bean type leaves response null, which setResponse treats as having no
            // items.
            if (MetaBean instanceof MarketExchangesMyPairListResponse) {
                response = (MarketExchangesMyPairListResponse) MetaBean;
            }

            int checkCode = RetrofitToolsV6.getCheckCode(MetaBean);
            // Only codes 200 and 204 update the model. Any other code keeps the current rows and
            // stops further paging.
            if (checkCode == 200 | checkCode == 204) {
                model.setResponse(page, response);
                if (checkCode == 204) { //沒資料 : 更新已完成
                    done = true;
                }
            } else {
                done = true;
            }
            holders = getHolders();
            loading = false;
            // The page moves on after every response, so the next getList(false) asks for the page
            // after it.
            page++;
            apiDone.endAPI(MetaBean);
        }

        @Override
        public void onComplete() {
            // The view is refreshed here, after onNext has updated the rows and called endAPI.
            notifyDataSetChanged();
        }
    }

    //inner class
    private class HolderType {
        /**
         * One row: its view type, the shared commodity and specification, and, for buyer or seller
         * rows, a single exchange item. The header row leaves that item null.
         */
        public int type;
        public MarketCommodity commodity;
        public MarketSpecification specification;
        public MarketExchangeItem items;

        public HolderType(int type, MarketCommodity commodity, MarketSpecification specification, MarketExchangeItem items) {
            this.type = type;
            this.commodity = commodity;
            this.specification = specification;
            this.items = items;
        }

        public HolderType(int type, MarketCommodity commodity, MarketSpecification specification) {
            this.type = type;
            this.commodity = commodity;
            this.specification = specification;
        }
    }

    /**
     * startAPI runs just before each request is sent. endAPI receives the raw bean once the model,
     * rows and page have been updated, before the view is refreshed.
     */
    public interface APIDone {
        void startAPI();

        void endAPI(DefaultMetaBean MetaBean);
    }
}
