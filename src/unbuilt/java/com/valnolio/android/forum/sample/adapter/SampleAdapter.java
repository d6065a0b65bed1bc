/*
 * Shows a paged list of market commodities in a RecyclerView. The list has a header row, then one
 * row per commodity from the shared SampleModel, and two ad rows when ads are enabled and the list
 * is long enough. getHolders rebuilds the row list from the model at construction and after each
 * accepted reply. getList requests a page, and binding the next-to-last row calls it again, so
 * scrolling keeps loading pages until a reply fails. The loading, done, page and requestSerial
 * fields decide when a load may start and which reply may change state.
 */
package com.valnolio.android.forum.sample.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ADViewController;
import com.valnolio.android.forum.activities.topiclist.viewholder.ADViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketListingsResponse;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.dialog.interfaces.FilterAllInterface;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.sample.model.SampleModel;
import com.valnolio.android.forum.sample.viewcontroller.HeaderViewController;
import com.valnolio.android.forum.sample.viewcontroller.SampleViewController;
import com.valnolio.android.forum.sample.viewholder.HeaderViewHolder;
import com.valnolio.android.forum.sample.viewholder.SampleViewHolder;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.ArrayList;
import java.util.HashMap;

public class SampleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row view-type codes returned by getItemViewType; the two ad codes come from AdTools and
     * share one holder class.
     */
    public static final int TYPE_HEADER = 1000;
    public static final int TYPE_COMMODITY = 1001;
    /**
     * Next page to request: getList(true) resets it to 1, and each reply that passes the serial
     * check advances it on both the success and the failure branch.
     */
    private int page = 1;
    /**
     * True from getList until its reply is handled, which keeps the scroll-triggered load in
     * onBindViewHolder from starting a second request.
     */
    private boolean loading = false;
    /**
     * Set when a reply's check code is not 200, which stops scroll loading until getList(true)
     * clears it.
     */
    private boolean done = false;
    /**
     * Incremented by every getList call; each LoadUI copies it when created, so only the reply to
     * the newest request is applied.
     */
    private int requestSerial = 0;
    /**
     * Filter from the last getList call, handed to header rows and reused by scroll-triggered
     * loads.
     */
    private FilterAllInterface filterAllInterface = null;
    private final Activity ac;
    private final UtilDone utilDone;
    private final SampleModel model;
    private final MarketGetAPIV6 api;
    private final AdTools adTools;
    private final boolean isShowAD;
    /**
     * Rows behind getItemCount and getItemViewType; the whole list is replaced by getHolders
     * rather than edited.
     */
    private ArrayList<HolderType> holders;

    public SampleAdapter(Activity activity, UtilDone utilDone, SampleModel model, AdTools adTools) {
        this.ac = activity;
        this.utilDone = utilDone;
        this.model = model;
        api = new MarketGetAPIV6(activity);
        this.adTools = adTools;
        // Read once and held in a final field, so a later change to the setting does not reach
        // this adapter.
        isShowAD = KeepParamTools.isShowAD(activity);
        holders = getHolders();
    }

    @Override
    public int getItemCount() {
        return holders != null ? holders.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return holders == null ? 0 : holders.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Returning here also skips the scroll-triggered load below.
        if (ac == null || holder == null) {
            return;
        }

        // commodity is null for header and ad rows; only commodity rows read it.
        HolderType holderType = holders.get(position);
        if (holder instanceof SampleViewHolder) {
            SampleViewHolder sampleViewHolder = (SampleViewHolder) holder;
            // A new controller is made on every bind to fill the recycled holder.
            new SampleViewController(ac, sampleViewHolder)
                    .fillData(holderType.commodity);
        } else if (holder instanceof ADViewHolder) {
            ADViewHolder adViewHolder = (ADViewHolder) holder;
            new ADViewController(ac, adViewHolder)
                    .fillData(adTools);
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder theViewHolder = (HeaderViewHolder) holder;
            new HeaderViewController(ac, theViewHolder)
                    .fillData(filterAllInterface);
        }

        // 滑動到底部自動讀取資料
        if (holders.size() == position + 2 && !done && !loading) {
            getList(false, filterAllInterface);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (ac == null) {
            return null;
        }

        // viewType is the HolderType.type value that getItemViewType returned for that position.
        if (viewType == TYPE_COMMODITY) {
            return SampleViewHolder.newInstance(ac, parent, viewType);
        } else if (viewType == AdTools.TYPE_AD_TYPE1 || viewType == AdTools.TYPE_AD_TYPE2) {
            return ADViewHolder.newInstance(ac, parent, viewType, true);
        } else if (viewType == TYPE_HEADER) {
            return HeaderViewHolder.newInstance(ac, parent);
        }

        return null;
    }

    /**
     * Builds the rows in display order: header first, then commodities in model order, then the
     * ads if they apply.
     */
    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> holderTypes = new ArrayList<>();
        holderTypes.add(new HolderType(TYPE_HEADER));

        ArrayList<MarketCommodity> commodities = model.getCommodities();
        for (int i = 0; commodities != null && i < commodities.size(); i++) {
            MarketCommodity commodity = commodities.get(i);
            holderTypes.add(new HolderType(TYPE_COMMODITY, commodity));
        }

        // Example: 9 commodities give 10 rows, so ad 1 goes in at index 2 (after the header and
        // the first commodity) and ad 2 at the end, giving 12 rows; 8 commodities give 9 rows and
        // no ads.
        if (isShowAD && holderTypes.size() >= 10) {
            holderTypes.add(2, new HolderType(AdTools.TYPE_AD_TYPE1));
            holderTypes.add(new HolderType(AdTools.TYPE_AD_TYPE2));
        }
        return holderTypes;
    }

    /**
     * isClear true restarts at page 1 and clears done; false continues from the current page.
     * Either way it marks loading, starts the request and logs the page number under "p".
     */
    public void getList(boolean isClear, FilterAllInterface filterAllInterface) {
        this.filterAllInterface = filterAllInterface;
        done = !isClear && done;
        page = isClear ? 1 : page;
        loading = true;
        utilDone.startAPI();
        // Must run before new LoadUI(), whose serial field copies requestSerial when the object is
        // constructed.
        requestSerial++;
        api.getListingsHotExchanges(page, new LoadUI());
        HashMap<String, String> param = new HashMap<>();
        param.put("p", String.valueOf(page));
        MarketGA.SendScreenName(ac, null, param);
    }

    /**
     * One list row: its view type and, for commodity rows, the commodity it shows.
     */
    private class HolderType {
        public MarketCommodity commodity = null;
        public int type;

        public HolderType(int type) {
            this.type = type;
        }

        public HolderType(int type, MarketCommodity commodity) {
            this.type = type;
            this.commodity = commodity;
        }
    }

    /**
     * Handles the listings reply for one getList call.
     */
    private class LoadUI extends UtilDoUI {
        /**
         * Captured at construction in getList, after the increment, so it equals the serial of the
         * request that created it.
         */
        private final int serial = requestSerial;

        @Override
        public void onNext(DefaultMetaBean defaultMetaBean) {
            // A reply to a request that a later getList call replaced is ignored.
            if (serial != requestSerial) {
                return;
            }
            // bean is null when the reply is not a MarketListingsResponse.
            MarketListingsResponse bean = defaultMetaBean instanceof MarketListingsResponse ? (MarketListingsResponse) defaultMetaBean : null;
            int checkCode = RetrofitToolsV6.getCheckCode(defaultMetaBean);
            if (checkCode == 200) {
                model.setResponse(page, bean);
            } else {
                done = true;
            }
            // Rebuilt on both branches so the rows always match the model after a reply.
            holders = getHolders();
            loading = false;
            page++;
            utilDone.endAPI(defaultMetaBean);
        }

        @Override
        public void onComplete() {
            notifyDataSetChanged();
        }
    }
}
