/*
 * Shows a tag's market listings in a RecyclerView and loads further pages as the user nears the
 * end. getList asks the API for the current page. Its LoadUI reply stores that page in the shared
 * ListingsModel, rebuilds the rows from the model, advances the page and refreshes the view.
 * Binding the second-to-last row starts the next request unless one is pending or a failed reply
 * has stopped paging. Ad markers get an ad holder instead of an item holder.
 */
package com.valnolio.android.forum.market.tags.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ADViewController;
import com.valnolio.android.forum.activities.topiclist.viewholder.ADViewHolder;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketListingsResponse;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.tags.model.ListingsModel;
import com.valnolio.android.forum.market.tags.viewcontroller.CommoditiesViewController;
import com.valnolio.android.forum.market.tags.viewholder.CommodityItemViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDefaultUI;

import java.util.ArrayList;
import java.util.HashMap;

public class ListingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final FragmentActivity ac;
    private final ListingsModel model;
    private final MarketGetAPIV6 api;
    private final APIDone apiDone;
    private final AdTools adTools;
    /**
     * This is the only row type getHolders produces; an ad is a row of this type whose commodity
     * is flagged as an ad.
     */
    private final int TYPE_COMMODITY = 1001;
    private ArrayList<HolderType> holders;
    private int page = 1;
    /**
     * Set while a page request is pending, so the prefetch trigger does not ask for the same page
     * again.
     */
    private boolean loading = false;
    /**
     * Set once a reply fails its status check, which stops the bind-time prefetch until
     * getList(true) clears it.
     */
    private boolean done = false;
    /**
     * Counts requests so a reply can tell whether a newer getList call has replaced its request.
     */
    private int requestSerial = 0;

    public ListingsAdapter(FragmentActivity ac, APIDone apiDone, ListingsModel model, AdTools adTools) {
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        api = new MarketGetAPIV6(ac);
        this.adTools = adTools;
        // Rows built here reflect whatever the model already holds, so those items show before the
        // first request.
        this.holders = getHolders();
    }

    @Override
    public int getItemCount() {
        return holders != null ? holders.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (ac == null || holder == null) {
            return;
        }
        HolderType holderT = holders.get(position);
        if (holder instanceof CommodityItemViewHolder) {
            CommodityItemViewHolder commodityItemViewHolder = (CommodityItemViewHolder) holder;
            // A new controller is made for each bind, since a CommoditiesViewController fills its
            // holder only once.
            new CommoditiesViewController(ac, commodityItemViewHolder).fillData(holderT.commodity);
        } else if (holder instanceof ADViewHolder) {
            ADViewHolder adVH = (ADViewHolder) holder;
            new ADViewController(ac, adVH).fillData(adTools);
        }

        // With 20 rows, binding position 18 asks for the next page, so loading starts one row
        // before the end.
        if (holders.size() == position + 2) {
            if (!done && !loading) {
                getList(false);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type divided by 2 is the position, so a type whose position is at or past the
        // list size has no matching row and gets no holder.
        if (ac == null || holders == null || holders.size() <= viewType / 2) {
            return null;
        }
        HolderType hType = holders.get(viewType / 2);
        switch (hType.type) {
            case TYPE_COMMODITY:
                if (hType.commodity != null && hType.commodity.isAd()) {
                    return ADViewHolder.newInstance(ac, parent, hType.commodity.getAdId(), true);
                }
                return CommodityItemViewHolder.newInstance(ac, parent, hType.type);
        }
        return null;
    }

    // The view type is the position times 2, plus 1 for an ad row, so onCreateViewHolder can look
    // up the item it belongs to and a holder is never reused for a row of the other kind
    @Override
    public int getItemViewType(int position) {
        HolderType hType = holders.get(position);
        return position * 2 + (hType.commodity != null && hType.commodity.isAd() ? 1 : 0);
    }

    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> arrayList = new ArrayList<>();
        ArrayList<MarketCommodity> commodities = model.getCommodities();
        // The model's list is null until a reply is stored, which gives an empty row list.
        for(int i = 0; commodities != null && i < commodities.size(); i++) {
            MarketCommodity commodity = commodities.get(i);
            arrayList.add(new HolderType(TYPE_COMMODITY, commodity));
        }
        return arrayList;
    }

    public void getList(final boolean isReset) {
        if (ac == null || apiDone == null || api == null) {
            return;
        }
        // A reset clears the stop flag and goes back to page 1, whose reply replaces the model's
        // list instead of appending to it.
        done = isReset ? false : done;
        page = isReset ? 1 : page;
        loading = true;
        apiDone.startAPI();
        // Incremented before the LoadUI is created, so the new LoadUI captures this request's
        // number.
        requestSerial++;
        api.getListingsTag(model.getTag(), page, new LoadUI());

        HashMap<String, String> arguments = new HashMap<>();
        arguments.put("p", String.valueOf(page));
        MarketGA.SendScreenName(ac, null, arguments);
    }

    private class LoadUI extends UtilDefaultUI {
        private final int serial = requestSerial;

        @Override
        public void onNext(DefaultBean response) {
            // A reply to a request that a later getList call replaced is ignored.
            if (serial != requestSerial) {
                return;
            }
            MarketListingsResponse listings = null;
            if (response instanceof MarketListingsResponse) {
                listings = (MarketListingsResponse) response;
            }
            // Only a 200 status stores the page. Any other status marks paging done, while the
            // rows are still rebuilt and endAPI is still called.
            if (RetrofitToolsV6.getCheckCode(response) == 200) {
                RetrofitToolsV6.updateMessageInbox(ac, response);
                model.setResponse(page, listings);
            } else {
                done = true;
            }
            holders = getHolders();
            loading = false;
            // The page advances after every reply that is handled, so the next getList asks for
            // the following page.
            page++;
            apiDone.endAPI(response);
        }

        @Override
        public void onComplete() {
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

    /**
     * startAPI runs before each request is sent. endAPI receives the reply after the rows are
     * rebuilt and is skipped for a replaced request.
     */
    public interface APIDone {
        void startAPI();
        void endAPI(DefaultMetaBean response);
    }
}
