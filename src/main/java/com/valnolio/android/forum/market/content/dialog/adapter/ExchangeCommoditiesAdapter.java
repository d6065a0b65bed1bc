/*
 * Builds the dialog's rows from the model: specification rows, a divider row, then exchange-offer
 * rows or a single empty-message row. Offers arrive page by page from
 * getListingsExchangeOfferList; each accepted response is stored in the model, and the whole row
 * list is rebuilt from it. Binding the second-to-last row requests the next page. page, loading,
 * done and generation are shared between getList and LoadUI, and the generation number lets a
 * refresh discard answers to older requests.
 */
package com.valnolio.android.forum.market.content.dialog.adapter;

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
import com.valnolio.android.forum.market.content.dialog.model.ExchangeCommoditiesModel;
import com.valnolio.android.forum.market.content.dialog.viewcontroller.ExchangeCommodityViewController;
import com.valnolio.android.forum.market.content.dialog.viewcontroller.WantCommodityViewController;
import com.valnolio.android.forum.market.content.dialog.viewholder.DriverViewHolder;
import com.valnolio.android.forum.market.content.dialog.viewholder.EmptyViewHolder;
import com.valnolio.android.forum.market.content.dialog.viewholder.ExchangeCommodityViewHolder;
import com.valnolio.android.forum.market.content.dialog.viewholder.WantCommodityViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;

public class ExchangeCommoditiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes; 0, returned for an out-of-range position, falls through to the empty holder
     * in onCreateViewHolder.
     */
    private final int TYPE_SPECIFICATION = 1001;
    private final int TYPE_COMMODITY = 1002;
    private final int TYPE_DRIVER = 1003;
    private final int TYPE_EMPTY = 1004;

    private final MarketGetAPIV6 api;
    private final Activity ac;

    /**
     * 0 means no specification is chosen; it is sent with each request and picks the empty-row
     * message.
     */
    private long specificationId = 0;
    /**
     * Next page to request: reset to 1 on refresh and incremented after every handled response,
     * failed ones included.
     */
    private int page = 1;
    /**
     * Set by getList and cleared only when a response of the current generation is handled, so it
     * blocks overlapping page requests.
     */
    private boolean loading = false;
    private boolean done = false;
    /**
     * Example: page 2 is in flight with generation 2 and setSpecificationId refreshes, raising it
     * to 3. The late page-2 reply carries 2 and is ignored.
     */
    private int generation = 0;

    private final ExchangeCommoditiesModel model;
    private ArrayList<HolderType> holders;

    public ExchangeCommoditiesAdapter(Activity ac, ExchangeCommoditiesModel model) {
        this.ac = ac;
        this.model = model;
        api = new MarketGetAPIV6(ac);

        // holders stays null until the first response, so getItemCount reports 0 meanwhile.
        getList(true);
    }

    @Override
    public int getItemCount() {
        return holders != null ? holders.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (ac == null || holders == null || holders.size() <= position) {
            return 0;
        } else {
            return holders.get(position).type;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (ac == null) {
            return;
        }

        if (viewHolder == null) {
            return;
        }

        HolderType holderType = holders.get(position);

        if (viewHolder instanceof ExchangeCommodityViewHolder) {
            ExchangeCommodityViewHolder exchange_holder = (ExchangeCommodityViewHolder) viewHolder;
            // A controller is created on every bind and fills the row from the commodity, the
            // selected specification id and this row's offer.
            ExchangeCommodityViewController controller = new ExchangeCommodityViewController(ac, exchange_holder);
            controller.fillData(model.getCommodity(), specificationId, holderType.exchangeOffer);
        } else if (viewHolder instanceof WantCommodityViewHolder) {
            WantCommodityViewHolder specification_holder = (WantCommodityViewHolder) viewHolder;

            WantCommodityViewController controller = new WantCommodityViewController(ac, specification_holder);
            controller.fillData(this, model.getCommodity(), holderType.specification);
        } else if (viewHolder instanceof DriverViewHolder) {
            DriverViewHolder driver_holder = (DriverViewHolder) viewHolder;
            Mobile01UiTools.setText(driver_holder.title, holderType.title, false);
        } else if (viewHolder instanceof EmptyViewHolder) {
            EmptyViewHolder empty_holder = (EmptyViewHolder) viewHolder;
            Mobile01UiTools.setText(empty_holder.title, holderType.title, false);
        }

        // Example: with 6 rows, binding position 4 starts the next page, but only if paging is not
        // finished and no request is pending.
        if (holders.size() == position + 2) {
            if (!done && !loading) {
                getList(false);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case TYPE_COMMODITY:
                viewHolder = ExchangeCommodityViewHolder.newInstance(ac, parent, viewType);
                break;
            case TYPE_SPECIFICATION:
                viewHolder = WantCommodityViewHolder.newInstance(ac, parent, viewType);
                break;
            case TYPE_DRIVER:
                viewHolder = DriverViewHolder.newInstance(ac, parent, viewType);
                break;
            case TYPE_EMPTY:
            default:
                viewHolder = EmptyViewHolder.newInstance(ac, parent, viewType);
                break;
        }

        return viewHolder;
    }

    public void setSpecificationId(long specificationId) {
        this.specificationId = specificationId;
        // A new specification restarts paging at page 1; the old rows stay visible until its
        // response arrives.
        getList(true);
    }

    public long getSpecificationId() {
        return specificationId;
    }

    /**
     * Example: a commodity with 2 specifications, no offers and specificationId 0 yields spec,
     * spec, divider and an empty row that asks the user to pick a specification.
     */
    private ArrayList<HolderType> getHolders() {
        final ArrayList<HolderType> holders = new ArrayList<>();

        if (ac == null || model == null || model.getCommodity() == null) {
            return holders;
        }

        MarketCommodity commodity = model.getCommodity();
        ArrayList<MarketSpecification> specifications = commodity.getSpecification();

        HolderType holderType;
        for (int i = 0; specifications != null && i < specifications.size(); i++) {
            MarketSpecification specification = specifications.get(i);
            holderType = new HolderType(TYPE_SPECIFICATION, specification);
            holders.add(holderType);
        }

        // A commodity without specifications still gets one specification row, built from its
        // cover, title and quantity.
        if (UtilTools.isEmpty(specifications)) {
            MarketSpecification specification = new MarketSpecification();
            specification.setPhoto(commodity.getCover());
            specification.setDescription(commodity.getTitle());
            specification.setQuantity(commodity.getQuantity());
            holderType = new HolderType(TYPE_SPECIFICATION, specification);
            holders.add(holderType);
        }

        holderType = new HolderType(TYPE_DRIVER, "提供交換的商品");
        holders.add(holderType);

        ArrayList<MarketExchangeOffer> offers = model.getExchangeOffers();

        for (int i = 0; offers != null && i < offers.size(); i++) {
            MarketExchangeOffer exchangeOffer = offers.get(i);
            holderType = new HolderType(TYPE_COMMODITY, exchangeOffer);
            holders.add(holderType);
        }

        if (UtilTools.isEmpty(offers)) {
            String title;
            // Chooses the no-items message when there is nothing to choose or a specification is
            // already chosen; otherwise it chooses the prompt to pick one.
            if (UtilTools.isEmpty(specifications) || specificationId > 0) {
                title = "沒有可以提供的商品";
            } else {
                title = "請選擇想交換的規格";
            }

            holderType = new HolderType(TYPE_EMPTY, title);
            holders.add(holderType);
        }

        return holders;
    }

    /**
     * 拿數據 (刷新的話 要reset page=1)
     *
     * @param refresh 是否刷新
     */
    public void getList(boolean refresh) {
        if (ac == null || model == null || model.getCommodity() == null) {
            return;
        }

        // Paging keeps the done flag, and a refresh clears it and restarts at page 1.
        done = !refresh && done;
        page = refresh ? 1 : page;
        loading = true;

        MarketCommodity commodity = model.getCommodity();
        MarketSeller user = commodity.getUser();
        long listingsId = commodity.getId();
        // The member id is 0 when the commodity has no seller.
        long memberId = user != null ? UtilTools.getLong(user.getId(), 0L) : 0;
        // Incremented before the request so the callback carries this request's number.
        generation++;
        api.getListingsExchangeOfferList(listingsId, memberId, specificationId, page, new LoadUI(generation));
    }

    private class LoadUI extends UtilDoUI {
        private final int requestId;

        LoadUI(int requestId) {
            this.requestId = requestId;
        }

        @Override
        public void onNext(DefaultMetaBean bean) {
            // Responses from superseded requests are dropped without touching page, loading or
            // rows.
            if (requestId != generation) {
                return;
            }
            // Stays null when the bean is another type, and is still handed to setResponse on code
            // 200.
            MarketExchangeOfferResponse response = null;
            if (bean instanceof MarketExchangeOfferResponse) {
                response = (MarketExchangeOfferResponse) bean;
            }

            int code = RetrofitToolsV6.getCheckCode(bean);
            // 200 stores the page, and 204 on page 1 empties the model. Any other result, such as
            // 204 on page 3, sets done and stops further paging.
            if (code == 200) {
                model.setResponse(page, response);
            } else if (code == 204 && page == 1) {
                model.clearResponse();
            } else {
                done = true;
            }

            // Rows are rebuilt and page advances for every outcome of the current request.
            holders = getHolders();
            loading = false;
            page++;
        }

        @Override
        public void onComplete() {
            // Runs without the generation check, so a stale completion still redraws the current
            // rows.
            notifyDataSetChanged();
        }
    }

    /**
     * One list row: its type plus whichever payload (title, specification or offer) its
     * constructor set; the others stay null.
     */
    private class HolderType {
        public int type;

        public String title = null;

        public MarketSpecification specification = null;
        public MarketExchangeOffer exchangeOffer = null;

        public HolderType(int type, MarketSpecification specification) {
            this.type = type;
            this.specification = specification;
        }

        public HolderType(int type, MarketExchangeOffer exchangeOffer) {
            this.type = type;
            this.exchangeOffer = exchangeOffer;
        }

        public HolderType(int type, String title) {
            this.type = type;
            this.title = title;
        }
    }
}
