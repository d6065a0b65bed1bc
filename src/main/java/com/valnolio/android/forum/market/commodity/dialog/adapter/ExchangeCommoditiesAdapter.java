/*
 * Shows a list where the user picks which of the commodity's specifications they want and sees the
 * goods they can offer in exchange for it. Each row is one HolderType: the specification rows come
 * first, then a divider, then one row per exchange offer, or a single message row when there are
 * no offers. getList requests one page of offers through the API, and LoadUI stores the result in
 * the shared ExchangeCommoditiesModel. LoadUI then rebuilds all rows from the model and redraws
 * the list in onCompleted. Binding the second-to-last row loads the next page, and choosing a
 * specification reloads from page 1.
 */
package com.valnolio.android.forum.market.commodity.dialog.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketExchangeOffer;
import com.valnolio.android.forum.bean.MarketExchangeOfferResponse;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.commodity.dialog.model.ExchangeCommoditiesModel;
import com.valnolio.android.forum.market.commodity.dialog.viewcontroller.ExchangeCommodityViewController;
import com.valnolio.android.forum.market.commodity.dialog.viewcontroller.WantCommodityViewController;
import com.valnolio.android.forum.market.commodity.dialog.viewholder.DriverViewHolder;
import com.valnolio.android.forum.market.commodity.dialog.viewholder.EmptyViewHolder;
import com.valnolio.android.forum.market.commodity.dialog.viewholder.ExchangeCommodityViewHolder;
import com.valnolio.android.forum.market.commodity.dialog.viewholder.WantCommodityViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;

/**
 * The view type constants are arbitrary distinct numbers; any unknown type, including the 0 from
 * getItemViewType, falls to the empty-message layout in onCreateViewHolder.
 */
public class ExchangeCommoditiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_SPECIFICATION = 1001;
    private final int TYPE_COMMODITY = 1002;
    private final int TYPE_DRIVER = 1003;
    private final int TYPE_EMPTY = 1004;
    private Activity ac;
    private ExchangeCommoditiesModel model;
    private MarketGetAPIV6 api;
    private ArrayList<HolderType> holders;
    /**
     * Holds the page number the next request will ask for; it is reset to 1 on refresh and
     * advanced after each accepted response.
     */
    private int page = 1;
    private boolean loading = false;
    /**
     * Becomes true once a response is neither 200 nor a page-1 204, which stops further paging
     * until the next refresh.
     */
    private boolean done = false;
    /**
     * Counts offer list requests; only the response to the latest one is used.
     */
    private int requestSerial = 0;
    /**
     * Holds the id of the specification chosen in a WantCommodityViewController row; 0 means none
     * is chosen and is sent to the API as is.
     */
    private long specificationId = 0L;

    public ExchangeCommoditiesAdapter(Activity activity, ExchangeCommoditiesModel model) {
        this.ac = activity;
        this.model = model;
        this.api = new MarketGetAPIV6(activity);

        // Starts the first page load at once, so the model must already hold its commodity, or
        // nothing is ever loaded.
        getList(true);
    }

    @Override
    public int getItemCount() {
        return (holders != null) ? holders.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 when the rows are not built yet or the position is past the end, so
        // onCreateViewHolder falls back to an EmptyViewHolder.
        if (ac == null || holders == null || holders.size() <= position) {
            return 0;
        }
        return holders.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (ac == null || holder == null) {
            return;
        }

        HolderType type = holders.get(position);
        if (holder instanceof  ExchangeCommodityViewHolder) {
            ExchangeCommodityViewHolder holder1 = (ExchangeCommodityViewHolder)holder;
            // A new controller is created on every bind, so its done flag starts false and the row
            // is always refilled.
            ExchangeCommodityViewController controller = new ExchangeCommodityViewController(ac, holder1);
            controller.fillData(model.getCommodity(), specificationId, type.exchangeOffer);
        } else if (holder instanceof WantCommodityViewHolder) {
            WantCommodityViewHolder holder1 = (WantCommodityViewHolder)holder;
            WantCommodityViewController controller = new WantCommodityViewController(ac, holder1);
            controller.fillData(this, model.getCommodity(), type.specification);
        } else if (holder instanceof DriverViewHolder) {
            DriverViewHolder holder1 = (DriverViewHolder)holder;
            Mobile01UiTools.setText(holder1.title, type.title, false);
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder holder1 = (EmptyViewHolder)holder;
            Mobile01UiTools.setText(holder1.title, type.title, false);
        }

        // load the next page when nearing the end of the list
        if (holders.size() == position + 2 && !done && !loading) {
            getList(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_SPECIFICATION:
                holder = WantCommodityViewHolder.newInstance(ac, parent, viewType);
                break;
            case TYPE_DRIVER:
                holder = DriverViewHolder.newInstance(ac, parent, viewType);
                break;
            case TYPE_COMMODITY:
                holder = ExchangeCommodityViewHolder.newInstance(ac, parent, viewType);
                break;
            case TYPE_EMPTY:
            default:
                holder = EmptyViewHolder.newInstance(ac, parent, viewType);
                break;
        }
        return holder;
    }

    /**
     * Each selection restarts loading from page 1 for the new specification; a response that is
     * still in flight for the old one is dropped by the serial check in LoadUI.
     */
    public void setSpecificationId(long input) {
        specificationId = input;
        getList(true);
    }

    public long getSpecificationId() {
        return specificationId;
    }

    /**
     * Rebuilds every row from the model on each call instead of appending, so later pages arrive
     * through the model's growing offer list.
     */
    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> holders = new ArrayList<>();
        if (ac == null || model == null || model.getCommodity() == null) {
            return holders;
        }

        MarketCommodity commodity = model.getCommodity();
        ArrayList<MarketSpecification> specifications = commodity.getSpecification();
        for (int i = 0; specifications != null && i < specifications.size(); i++) {
            MarketSpecification specification = specifications.get(i);
            holders.add(new HolderType(TYPE_SPECIFICATION, specification));
        }

        // A commodity without specifications still gets one row, built from its cover, title and
        // quantity.
        if (UtilTools.isEmpty(specifications)) {
            MarketSpecification specification = new MarketSpecification();
            specification.setPhoto(commodity.getCover());
            specification.setDescription(commodity.getTitle());
            specification.setQuantity(commodity.getQuantity());
            holders.add(new HolderType(TYPE_SPECIFICATION, specification));
        }

        holders.add(new HolderType(TYPE_DRIVER, "提供交換的商品"));

        ArrayList<MarketExchangeOffer> exchangeOffers = model.getExchangeOffers();
        for (int i = 0; exchangeOffers != null && i < exchangeOffers.size(); i++) {
            MarketExchangeOffer exchangeOffer = exchangeOffers.get(i);
            holders.add(new HolderType(TYPE_COMMODITY, exchangeOffer));
        }

        if (UtilTools.isEmpty(exchangeOffers)) {
            String title = null;
            // When the commodity has real specifications and none is chosen yet, the message
            // prompts the user to choose one; otherwise it says there is nothing to offer.
            if (!UtilTools.isEmpty(specifications) && specificationId <= 0) {
                title = "請選擇想交換的規格";
            } else {
                title = "沒有可以提供的商品";
            }
            holders.add(new HolderType(TYPE_EMPTY, title));
        }

        return holders;
    }

    public void getList(boolean refresh) {
        if (ac == null || model == null || model.getCommodity() == null) {
            return;
        }

        // A refresh clears done and goes back to page 1, while a next-page load keeps both as they
        // are.
        done =  !refresh && done;
        page = refresh ? 1 : page;
        loading = true;
        // Bumped before the LoadUI is created, so that new callback captures the new serial and
        // any older callbacks no longer match it.
        requestSerial++;

        MarketCommodity commodity = model.getCommodity();
        MarketSeller seller = commodity.getUser();

        long id = commodity.getId();
        // The seller id passes through UtilTools.getLong with a default of 0, and a missing seller
        // also sends 0.
        long userId = (seller != null) ? UtilTools.getLong(seller.getId(), 0L) : 0L;
        api.getListingsExchangeOfferList(id, userId, specificationId, page, new LoadUI());
    }

    private class LoadUI extends UtilDoUI {
        /**
         * Captured when the callback is created in getList, so it equals the requestSerial of the
         * request it belongs to.
         */
        private final int serial = requestSerial;

        @Override
        public void onNext(DefaultMetaBean bean) {
            // A stale response leaves the model, rows, loading flag and page alone; onCompleted
            // still redraws, using whatever rows are current.
            if (serial != requestSerial) {
                return;
            }
            MarketExchangeOfferResponse response = (bean instanceof MarketExchangeOfferResponse) ? (MarketExchangeOfferResponse) bean : null;
            int check = RetrofitToolsV6.getCheckCode(bean);
            if (check == 200) {
                // Page 1 replaces the model's offers and later pages are appended; a bean that is
                // not a MarketExchangeOfferResponse comes through as null, and the model ignores
                // it.
                model.setResponse(page, response);
            } else if (check == 204 && page == 1) {
                // A 204 on the first page empties the offer list, so getHolders adds the message
                // row.
                model.clearResponse();
            } else {
                done = true;
            }

            holders = getHolders();

            loading = false;
            // The page advances after any accepted response, even one that set done.
            page++;
        }

        @Override
        public void onCompleted() {
            notifyDataSetChanged();
        }
    }

    /**
     * A single row: type picks the layout, and the constructor used sets the one payload that row
     * reads.
     */
    private class HolderType {
        public int type;
        public MarketExchangeOffer exchangeOffer = null;
        public MarketSpecification specification = null;
        public String title = null;

        public HolderType(int type, MarketExchangeOffer exchangeOffer) {
            this.type = type;
            this.exchangeOffer = exchangeOffer;
        }

        public HolderType(int type, MarketSpecification specification) {
            this.type = type;
            this.specification = specification;
        }

        public HolderType(int type, String title) {
            this.type = type;
            this.title = title;
        }

    }
}
