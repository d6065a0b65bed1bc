/*
 * Loads the user's followed market items page by page and turns them into RecyclerView rows.
 * getList asks the API for one page and notifies the APIDone listener. Each reply is passed to the
 * model, and the whole row list is rebuilt from the model's items, with two ad rows added when the
 * list is long enough. Binding the second-to-last row asks for the next page unless a request is
 * running or a failed reply has ended paging. A serial number taken per request lets replies to
 * replaced requests be ignored.
 */
package com.valnolio.android.forum.market.favorite.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ADViewController;
import com.valnolio.android.forum.activities.topiclist.viewholder.ADViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketListingsResponse;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.favorite.model.FavoriteModel;
import com.valnolio.android.forum.market.favorite.viewcontroller.CommoditiesViewController;
import com.valnolio.android.forum.market.favorite.viewholder.CommodityItemViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // for webservice
    private final MarketGetAPIV6 api;

    // constant
    private final int TYPE_COMMODITY = 1001;

    // my ac
    private final Activity ac;

    // API done
    private final APIDone apiDone;

    // model
    private final FavoriteModel model;

    // holders
    private ArrayList<HolderType> holders = null;

    // loading
    private int page = 1;
    /**
     * true from getList until the reply arrives; it stops onBindViewHolder from starting a second
     * load-more while one is running.
     */
    private boolean loading = false;
    /**
     * Set when a reply's check code is not 200; it stops load-more until getList(true) clears it.
     */
    private boolean done = false;
    /**
     * Raised on every getList call; each LoadUI keeps the value current when it was built.
     */
    private int requestSerial = 0;

    // ad
    private final AdTools adTools;
    // is show ad
    private final boolean isShowAD;

    public FavoriteAdapter(Activity ac, APIDone apiDone, FavoriteModel model, AdTools adTools) {
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        this.api = new MarketGetAPIV6(this.ac);

        this.adTools = adTools;
        // Read once here, so the ad rows follow the setting as it was when the adapter was
        // created.
        this.isShowAD = KeepParamTools.isShowAD(ac);

        // list
        this.holders = getHolders();
    }

    @Override
    public int getItemCount() {
        if (holders != null) {
            return holders.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // safety check
        if (ac == null || holder == null) {
            return;
        }

        // card
        HolderType holderType = holders.get(position);

        // holder
        if (holder instanceof CommodityItemViewHolder) {
            CommodityItemViewHolder commodityItemViewHolder = (CommodityItemViewHolder) holder;
            CommoditiesViewController viewController = new CommoditiesViewController(ac, commodityItemViewHolder);
            // A new controller is built on every bind to fill the recycled holder with this row's
            // item.
            viewController.fillData(holderType.commodity);
        } else if (holder instanceof ADViewHolder) {

            // ad view
            ADViewHolder adViewHolder = (ADViewHolder) holder;

            // view controller
            ADViewController viewController = new ADViewController(ac, adViewHolder);

            // fill data
            viewController.fillData(adTools);
        }

        // load more
        if (holders.size() == position + 2 && !done && !loading) {
            // The next page is requested while the second-to-last row is bound. With 20 rows,
            // binding position 18 triggers it.
            getList(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // safety check
        if (ac == null || holders == null) {
            return null;
        }

        // type
        int type = viewType;

        // view holder
        if (type == TYPE_COMMODITY) {
            return CommodityItemViewHolder.newInstance(ac, parent, type);
        } else if (type == AdTools.TYPE_AD_MARKET_LIST_1 || type == AdTools.TYPE_AD_MARKET_LIST_2) {
            return ADViewHolder.newInstance(ac, parent, type, true);
        } else {
            // Any view type other than the item type and the two ad types gets no holder.
            return null;
        }
    }

    // holder type
    private class HolderType {

        public int type = 0;

        /**
         * Stays null for ad rows, which are built with the type only.
         */
        public MarketCommodity commodity = null;

        public HolderType(int type) {
            this.type = type;
        }

        public HolderType(int type, MarketCommodity commodity) {
            this.type = type;
            this.commodity = commodity;
        }
    }

    // get holder type
    private ArrayList<HolderType> getHolders() {
        // result
        ArrayList<HolderType> holders = new ArrayList<>();

        // data list
        ArrayList<MarketCommodity> commodities = model.getCommodities();

        // list
        for (int i = 0; commodities != null && i < commodities.size(); i++) {

            // data
            MarketCommodity commodity = commodities.get(i);

            // commodity
            holders.add(new HolderType(TYPE_COMMODITY, commodity));
        }

        // ad
        if (isShowAD && holders.size() >= 10) {
            // Ads appear only from 10 items up. The first ad goes in after the first two items and
            // the second at the end, so 10 items give 12 rows with ads at positions 2 and 11.
            holders.add(2, new HolderType(AdTools.TYPE_AD_MARKET_LIST_1));
            holders.add(new HolderType(AdTools.TYPE_AD_MARKET_LIST_2));
        }

        // result
        return holders;
    }

    // API callbacks
    public interface APIDone {
        void startAPI();
        void endAPI(DefaultMetaBean m);
    }

    public void getList(boolean isRefresh) {

        // page & done
        page = isRefresh ? 1 : page;
        // A refresh starts again at page 1 and re-enables paging; a load-more keeps the page that
        // the last reply advanced.
        done = isRefresh ? false : done;
        loading = true;

        // listener
        apiDone.startAPI();
        // Raised before LoadUI is built on the next line, so the new callback takes this request's
        // serial.
        requestSerial++;

        // API
        api.getMyTraceList(page, new LoadUI());

        // ga
        HashMap<String, String> other = new HashMap<>();
        // Sends a screen-view event with the requested page number as "p".
        other.put("p", String.valueOf(page));
        MarketGA.SendScreenName(ac, null, other);
    }

    @Override
    public int getItemViewType(int position) {
        // The row's type is the view type, so a holder is only reused for a row of the same kind.
        return holders.get(position).type;
    }

    private class LoadUI extends UtilDoUI {
        /**
         * The value is fixed when the callback is built, which is right after getList raised the
         * counter.
         */
        private final int serial = requestSerial;

        @Override
        public void onNext(DefaultMetaBean m) {
            // A reply to a request that a later getList call replaced is ignored.
            if (serial != requestSerial) {
                // The newer request's own reply is the one that clears loading and advances the
                // page.
                return;
            }

            // data
            MarketListingsResponse response = (m instanceof MarketListingsResponse) ? (MarketListingsResponse) m : null;

            // check code
            int checkCode = RetrofitToolsV6.getCheckCode(m);

            // check
            if (checkCode == 200) {
                // page
                model.setResponse(page, response);
            } else {
                // done
                done = true;
            }

            // list
            holders = getHolders();

            // loading & page
            loading = false;
            // The page advances even after a failed reply; done then blocks load-more until a
            // refresh resets the page to 1.
            ++page;

            // done
            apiDone.endAPI(m);
        }

        @Override
        public void onComplete() {
            // Every row is redrawn from the holders list that onNext rebuilt; no finer change
            // events are sent.
            notifyDataSetChanged();
        }
    }
}
