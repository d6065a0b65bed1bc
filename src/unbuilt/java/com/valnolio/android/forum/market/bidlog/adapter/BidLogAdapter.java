/*
 * Pages through a listing's bid log and turns it into RecyclerView rows. getList asks
 * MarketGetAPIV6 for one page and tells the APIDone listener that the request started. The LoadUI
 * reply stores the page in the shared BidLogModel, rebuilds the rows from the model's bids with
 * getHolders, advances the page and calls endAPI, and onComplete then redraws the list. Binding
 * the next-to-last row requests the following page, while loading, done and requestSerial keep
 * requests from overlapping and stale replies from being applied.
 */
package com.valnolio.android.forum.market.bidlog.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ADViewController;
import com.valnolio.android.forum.activities.topiclist.viewholder.ADViewHolder;
import com.valnolio.android.forum.bean.BidsBean;
import com.valnolio.android.forum.bean.BidsItemBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.bidlog.model.BidLogModel;
import com.valnolio.android.forum.market.bidlog.viewcontroller.BidViewController;
import com.valnolio.android.forum.market.bidlog.viewholder.BidItemViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class BidLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity ac;

    // --------- for API and parameter Setting ---------
    private final APIDone apiDone;
    private final BidLogModel model;
    private final MarketGetAPIV6 api;
    private final AdTools adTools;
    private final boolean isShowAD;

    /**
     * Page to request next: starts at 1, goes up by one after each applied reply, and is reset to
     * 1 by a forced load.
     */
    private int page = 1;

    /**
     * True from getList until the current reply is applied; blocks the scroll-triggered load while
     * a request is pending.
     */
    private boolean loading = false;

    /**
     * Set when a reply has a check code other than 200; stops further scroll-triggered loads until
     * a forced load clears it.
     */
    private boolean done = false;
    /**
     * Incremented by each getList; a LoadUI copies the value when it is created, so only the
     * newest request's reply is applied.
     */
    private int requestSerial = 0;

    private long id = 0;

    private class HolderType {
        public int type;
        public BidsItemBean bids = null;

        public HolderType(int type) {
            this.type = type;
        }

        public HolderType(int type, BidsItemBean bids) {
            this.type = type;
            this.bids = bids;
        }
    }

    /**
     * View type of a bid row; it must differ from the two AdTools ad types because
     * onCreateViewHolder tests it first.
     */
    private final int TYPE_BID = 1001;

    // ------------ for holder View Type ---------
    private ArrayList<HolderType> holders;

    public BidLogAdapter(Activity ac,
                         APIDone done,
                         BidLogModel model,
                         AdTools adTools,
                         long id) {

        this.ac = ac;
        apiDone = done;
        this.model = model;
        api = new MarketGetAPIV6(ac);

        this.adTools = adTools;

        this.id = id;

        isShowAD = KeepParamTools.isShowAD(ac);

        holders = getHolders();
    }

    public void getList(boolean isForce) {

        // ------------ must init Data ----------
        done = !isForce && done;
        page = isForce ? 1 : page;

        loading = true;
        apiDone.startAPI();
        requestSerial++;

        api.getListingsBidLog(id, page, new LoadUI());

        // ------------------ GA ---------------
        HashMap<String, String> param = new HashMap<>();
        param.put("p", String.valueOf(page));
        MarketGA.SendScreenName(ac, null, param);
    }

    @Override
    public int getItemCount() {
        return (holders != null) ? holders.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind is the view type, so a holder is only reused for a row of the same kind.
        return holders.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder ciewHolder, int position) {

        if ((ac != null) && (ciewHolder != null)) {
            HolderType holder = holders.get(position);

            if (ciewHolder instanceof BidItemViewHolder) {
                BidItemViewHolder listingViewHolder = ((BidItemViewHolder) ciewHolder);
                new BidViewController(ac, listingViewHolder).fillData(holder.bids);
            } else if (ciewHolder instanceof ADViewHolder) {
                ADViewHolder adViewHolder = ((ADViewHolder) ciewHolder);
                new ADViewController(ac, adViewHolder).fillData(adTools);
            }

            // ========= 接近列表底部時載入下一頁 ===============
            if ((holders.size() == (position + 2)) && !done && !loading) {
                getList(false);
            }
            // ================================================================
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,
                                                      int viewType) {

        if ((ac != null) && (holders != null)) {
            int type = viewType;
            if (type == TYPE_BID) {
                return BidItemViewHolder.newInstance(ac, viewGroup, type);
            } else if ((type == AdTools.TYPE_AD_MARKET_LIST_1)
                    || (type == AdTools.TYPE_AD_MARKET_LIST_2)) {
                return ADViewHolder.newInstance(ac, viewGroup, type, true);
            }
        }
        return null;
    }

    // API Done
    public interface APIDone {
        void startAPI();

        void endAPI(DefaultMetaBean res);
    }

    private ArrayList<HolderType> getHolders() {

        ArrayList<HolderType> holders = new ArrayList<>();

        ArrayList<BidsItemBean> bidsList = model.getBids();
        if (bidsList != null) {
            for (int i = 0; i < bidsList.size(); i++) {
                BidsItemBean bidsItem = bidsList.get(i);
                holders.add(new HolderType(TYPE_BID, bidsItem));
            }
        }

        // Ads are added only when there are at least ten bid rows. With 10 bids the list becomes
        // 12 rows: the first ad goes at index 2 after two bids and the second goes after the last
        // bid.
        if (isShowAD && (holders.size() >= 10)) {

            holders.add(2, new HolderType(AdTools.TYPE_AD_MARKET_LIST_1));
            holders.add(new HolderType(AdTools.TYPE_AD_MARKET_LIST_2));
        }
        return holders;
    }

    private class LoadUI extends UtilDoUI {
        private final int serial = requestSerial;

        @Override
        public void onNext(DefaultMetaBean res) {
            // A reply to a request that a later getList call replaced is ignored.
            if (serial != requestSerial) {
                return;
            }
            // A reply of another type leaves bidsBean null, and that null is still passed to the
            // model when the code is 200.
            BidsBean bidsBean = (res instanceof BidsBean) ? (BidsBean) res : null;

            if (RetrofitToolsV6.getCheckCode(res) == 200) {
                // 還有下一頁
                model.setResponse(page, bidsBean);
            } else {
                // 沒有下一頁
                done = true;
            }

            // Rows are rebuilt from the whole model rather than appended, and the page advances
            // even when the reply ended the list.
            holders = getHolders();
            loading = false;
            page++;

            apiDone.endAPI(res);
        }

        @Override
        public void onComplete() {
            // Redraws all rows from the current holders list rather than notifying a changed
            // range.
            notifyDataSetChanged();
        }
    }
}
