/*
 * Feeds paged market search results into a RecyclerView, one row per commodity. getList requests a
 * page through MarketGetAPIV6, taking the keyword from the shared SearchModel and mode, sort and
 * order from a SearchInterface. The inner LoadUI callback stores the reply in the model, rebuilds
 * the row list and moves to the next page. Binding the second-to-last row starts the next page
 * when no request is pending and the end has not been reached. A serial number lets only the
 * newest request change state, and APIDone tells the owner when a request starts and ends.
 */
package com.valnolio.android.forum.market.search.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketListingsResponse;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.search.interfaces.SearchInterface;
import com.valnolio.android.forum.market.search.model.SearchModel;
import com.valnolio.android.forum.market.search.viewcontroller.CommoditiesViewController;
import com.valnolio.android.forum.market.search.viewholder.CommodityItemViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_COMMODITY = 1001;

    private final Activity ac;
    private final APIDone apiDone;
    private final SearchModel model;
    private final MarketGetAPIV6 api;
    private SearchInterface searchInterface = null;

    private int page = 1;
    private boolean loading = false;
    private boolean done = false;
    /**
     * Goes up by one on every getList call, and each LoadUI keeps the value that was current when
     * it was built.
     */
    private int requestSerial = 0;

    /**
     * Rebuilt from the model after each accepted reply, and a row's index is also its view type.
     */
    private ArrayList<HolderType> holders;

    public SearchAdapter(Activity ac, APIDone apiDone, SearchModel model) {
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        api = new MarketGetAPIV6(ac);
        holders = getHolders();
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

        HolderType holderType = holders.get(position);
        if (holder instanceof CommodityItemViewHolder) {
            CommodityItemViewHolder commodityItemViewHolder = (CommodityItemViewHolder) holder;
            CommoditiesViewController commoditiesViewController = new CommoditiesViewController(ac, commodityItemViewHolder);
            commoditiesViewController.fillData(holderType.commodity);
        }

        // load the next page when the list is almost scrolled to the end
        if (holders.size() == position + 2 && !done) {
            // With 20 rows this fires when position 18 binds. loading blocks a second request
            // while one is pending, and done stops paging after a page that did not return 200.
            if (!loading) {
                getList(false, searchInterface);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the row position here, so it must index an existing holder or no holder is
        // made.
        if (ac == null || holders == null || holders.size() <= viewType) {
            return null;
        }

        HolderType holderType = holders.get(viewType);
        switch (holderType.type) {
            case TYPE_COMMODITY:
                return CommodityItemViewHolder.newInstance(ac, parent, holderType.type);
        }

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type lets onCreateViewHolder look the row up by index,
        // but it also means RecyclerView cannot reuse a view across positions.
        return position;
    }

    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> holders = new ArrayList<>();
        ArrayList<MarketCommodity> lists = model.getCommodities();
        // A null commodity list gives no rows.
        for (int i = 0; lists != null && i < lists.size(); i++) {
            MarketCommodity commodity = lists.get(i);
            holders.add(new HolderType(TYPE_COMMODITY, commodity));
        }
        return holders;
    }

    public void getList(boolean isReset, SearchInterface searchInterface) {
        this.searchInterface = searchInterface;
        // A reset clears the end flag and starts again at page 1. Otherwise it fetches the current
        // page, which the last reply has already advanced.
        done = isReset ? false : done;
        page = isReset ? 1 : page;
        loading = true;

        apiDone.startAPI();
        // This must come before new LoadUI() below, because LoadUI captures requestSerial when it
        // is constructed.
        requestSerial++;

        String keyword = model.getKeyword();
        api.getListingsSearch(keyword, searchInterface.getMode(), searchInterface.getSort(), searchInterface.getOrder(), page, new LoadUI());
        HashMap<String, String> param = new HashMap<>();
        // Reports the requested page number as the screen view's p parameter.
        param.put("p", String.valueOf(page));
        MarketGA.SendScreenName(ac, null, param);
    }

    public interface APIDone {
        void startAPI();
        void endAPI(DefaultMetaBean bean);
    }

    private class LoadUI extends UtilDoUI {
        private final int serial = requestSerial;

        @Override
        public void onNext(DefaultMetaBean r) {
            // A reply to a request that a later getList call replaced is ignored.
            if (serial != requestSerial) {
                return;
            }
            MarketListingsResponse response = null;
            if (r instanceof MarketListingsResponse) {
                response = (MarketListingsResponse) r;
            }

            int code = RetrofitToolsV6.getCheckCode(r);
            // A 200 stores the page. A 204 on page 1 means no results and empties the model. Any
            // other code, including a 204 on a later page, ends paging: if pages 1 and 2 return
            // 200 and page 3 returns 204, done becomes true and the bind trigger stops asking.
            if (code == 200) {
                model.setResponse(page, response);
            } else if (code == 204 && page == 1) {
                model.clearResponse();
            } else {
                done = true;
            }

            holders = getHolders();
            loading = false;
            // page advances after every accepted reply, even once paging has ended, and a reset
            // puts it back to 1.
            page++;
            apiDone.endAPI(r);
        }

        @Override
        public void onComplete() {
            // The redraw runs here rather than in onNext, after holders has been replaced.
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
}
