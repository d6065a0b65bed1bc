/*
 * Feeds a RecyclerView with market commodity rows taken from a RecentModel and, when ads are
 * enabled, adds two ad rows. getList asks MarketGetAPIV6 for one page and passes a LoadUI
 * callback. On success, onNext stores the page in the model; on any reply it rebuilds the rows,
 * moves to the next page and reports back through APIDone, and onComplete redraws the list.
 * Binding the second-to-last row starts the next page unless a load is running or a failure has
 * stopped loading. The fields page, loading, done and requestSerial are shared between the adapter
 * and its callback.
 */
package com.valnolio.android.forum.market.recent.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ADViewController;
import com.valnolio.android.forum.activities.topiclist.viewholder.ADViewHolder;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketListingsResponse;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.recent.model.RecentModel;
import com.valnolio.android.forum.market.recent.viewcontroller.CommoditiesViewController;
import com.valnolio.android.forum.market.recent.viewholder.CommodityItemViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilDefaultUI;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows commodities with up to two ads, and loads further pages when the list nears its end.
 */
public class RecentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for commodity rows. Ad rows use their ad-unit string resource ids as view types,
     * and onCreateViewHolder tells the kinds apart by these values.
     */
    private final int TYPE_COMMODITY = 1001;
    private final FragmentActivity ac;
    private final APIDone apiDone;
    private final RecentModel model;
    private final MarketGetAPIV6 api;
    private final AdTools adTools;
    private final boolean isShowAD;
    /**
     * Rows in display order, always replaced as a whole by getHolders rather than edited in place.
     */
    private ArrayList<HolderType> holders;
    /**
     * Page number the next request will ask for; it starts at 1 and rises by one after each
     * current reply.
     */
    private int page = 1;
    private boolean loading = false;
    private boolean done = false;
    /**
     * Counts getList calls so that each LoadUI can tell whether it still belongs to the newest
     * request.
     */
    private int requestSerial = 0;

    public RecentAdapter(FragmentActivity ac, APIDone apiDone, RecentModel model, AdTools adTools) {
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        api = new MarketGetAPIV6(ac);
        this.adTools = adTools;

        isShowAD = KeepParamTools.isShowAD(ac);
        // Rows are built from whatever the model already holds, so they show before any request is
        // made.
        holders = getHolders();
    }

    @Override
    public int getItemViewType(int position) {
        return holders.get(position).type;
    }

    @Override
    public int getItemCount() {
        return (holders != null)
                ? holders.size()
                : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (ac == null || holder == null) {
            return;
        }

        final HolderType type = holders.get(position);

        if (holder instanceof CommodityItemViewHolder) {
            final CommodityItemViewHolder h =
                    (CommodityItemViewHolder)holder;
            CommoditiesViewController vc =
                    new CommoditiesViewController(ac, h);
            vc.fillData(type.commodity);

        } else if (holder instanceof ADViewHolder) {
            final ADViewHolder h = (ADViewHolder)holder;
            ADViewController controller =
                    new ADViewController(ac, h);
            controller.fillData(adTools);
        }

        //預先載入
        if (holders.size() == position + 2 &&
                !done &&
                !loading) {
            // For example, with 12 rows, binding position 10 starts the next page. The loading
            // flag blocks repeats while a request is out, and the done flag blocks further loads
            // after a failure.
            getList(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (ac == null ||
                holders == null) {
            // Without rows there is no holder.
            return null;
        }

        int type = viewType;
        RecyclerView.ViewHolder holder = null;

        // A view type matching neither the commodity type nor either ad id yields a null holder.
        if (type == TYPE_COMMODITY) {
            holder = CommodityItemViewHolder.newInstance(ac, parent, type);
        } else if (type == R.string.banner_dfp_ad_unit_id_market_list_1 ||
                type == R.string.banner_dfp_ad_unit_id_market_list_2) {
            holder = ADViewHolder.newInstance(ac, parent, type, true);
        }

        return holder;
    }

    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> list = new ArrayList<>();
        ArrayList<MarketCommodity> commodities = model.getCommodities();

        // A null commodity list gives an empty row list, and with too few rows no ads are added.
        for (int i = 0; commodities != null && i < commodities.size(); i++) {
            final MarketCommodity commodity = commodities.get(i);
            list.add(new HolderType(TYPE_COMMODITY, commodity));
        }

        // Ads are added only when there are at least 10 commodities: one at index 2 and one at the
        // end.
        if (isShowAD &&
                list.size() >= 10) {
            // The first ad is inserted before the second is appended. With 10 commodities,
            // commodities move to indexes 3 to 11, the second ad lands at index 12, and there are
            // 12 rows.
            list.add(2, new HolderType(R.string.banner_dfp_ad_unit_id_market_list_1));
            list.add(new HolderType(R.string.banner_dfp_ad_unit_id_market_list_2));
        }

        return list;
    }

    /**
     * A refresh resets the page to 1 and clears the failure stop; loading more keeps both.
     */
    public void getList(boolean isR) {
        // Loading more leaves done unchanged, so a failed stop remains until a refresh.
        done = !isR && done;
        page = (isR)
                ? 1
                : page;

        // This is set before the request so that binds during the request do not start a second
        // one.
        loading = true;
        apiDone.startAPI();
        // The counter is raised before the LoadUI below is built, so only that callback matches
        // the new value, and replies to earlier requests become stale.
        requestSerial++;
        api.getListingsNewList(page, new LoadUI());
        //GA
        HashMap<String, String> map = new HashMap<>();
        // The analytics parameter "p" carries the page being requested.
        map.put("p", String.valueOf(page));
        MarketGA.SendScreenName(ac, null, map);
    }

    public interface APIDone {
        void startAPI();
        void endAPI(DefaultMetaBean response);
    }

    private class LoadUI extends UtilDefaultUI {
        /**
         * Taken from the outer counter when the callback is built in getList.
         */
        private final int serial = requestSerial;

        @Override
        public void onNext(DefaultBean value) {
            // A reply to a request that a later getList call replaced is ignored.
            if (serial != requestSerial) {
                return;
            }
            // Anything other than a MarketListingsResponse becomes null.
            MarketListingsResponse res =
                    (value instanceof MarketListingsResponse)
                    ? (MarketListingsResponse) value
                    : null;

            // On success the page goes into the model; any other code stops further loading until
            // a refresh.
            if (RetrofitToolsV6.getCheckCode(value) == 200) {
                RetrofitToolsV6.updateMessageInbox(ac, value);
                // The page here is still the requested one, because the increment comes after.
                model.setResponse(page, res);
            } else {
                done = true;
            }

            // The rows are rebuilt from the model each time, so ad positions follow the new count.
            // The page advances even after a failure.
            holders = getHolders();
            loading = false;
            page++;
            // The caller receives the raw reply, whether it succeeded or failed.
            apiDone.endAPI(value);
        }

        @Override
        public void onComplete() {
            // The list redraws only once the request has completed.
            notifyDataSetChanged();
        }
    }

    /**
     * One row; commodity stays null for ad rows.
     */
    private class HolderType {
        public int type;
        public MarketCommodity commodity = null;

        public HolderType(int type) {
            this.type = type;
        }

        public HolderType(int type, MarketCommodity commodity) {
            this.type = type;
            this.commodity = commodity;
        }
    }
}
