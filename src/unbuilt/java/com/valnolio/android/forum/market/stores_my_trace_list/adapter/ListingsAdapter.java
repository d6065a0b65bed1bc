/*
 * Shows the followed-stores list page by page in a RecyclerView, with the rows held in a
 * ListingsModel. getList requests the current page through MarketGetAPIV6 and reports a screen
 * view. The LoadUI callback stores the reply in the model, advances page and notifies the APIDone
 * listener. Binding the second-to-last row asks for the next page. The fields page, loading, done
 * and requestSerial are shared across these steps.
 */
package com.valnolio.android.forum.market.stores_my_trace_list.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketStoresMyTrace;
import com.valnolio.android.forum.bean.MarketStoresMyTraceListResponse;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.stores_my_trace_list.ListingsModel;
import com.valnolio.android.forum.market.stores_my_trace_list.viewcontroller.CommoditiesViewController;
import com.valnolio.android.forum.market.stores_my_trace_list.viewholder.CommodityItemViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDefaultUI;

import java.util.HashMap;

public class ListingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final FragmentActivity ac;
    private final APIDone apiDone;
    private final ListingsModel model;
    private final MarketGetAPIV6 api;
    /**
     * Next page to request. It starts at 1 and goes up after each reply that is handled.
     */
    private int page = 1;
    private boolean loading = false;
    /**
     * Set when a reply's check code is not 200; it stops automatic paging until a refresh.
     */
    private boolean done = false;
    /**
     * Counts requests so that only the latest request's reply is applied.
     */
    private int requestSerial = 0;

    public ListingsAdapter(FragmentActivity ac, APIDone apiDone, ListingsModel model) {
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        api = new MarketGetAPIV6(ac);
    }

    @Override
    public int getItemCount() {
        return model != null ? model.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (ac == null || holder == null || model == null) {
            return;
        }

        MarketStoresMyTrace data = model.getTrace(position);

        if (holder instanceof CommodityItemViewHolder) {
            CommodityItemViewHolder item = (CommodityItemViewHolder) holder;
            new CommoditiesViewController(ac, item).fillData(data);
        }

        // Load the next page once the second-to-last item is bound
        if (model.size() == position + 2 && !done && !loading) {
            getList(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CommodityItemViewHolder.newInstance(ac, parent);
    }

    public void getList(boolean refresh) {
        if (ac == null || apiDone == null || api == null) {
            return;
        }

        // A refresh clears done and restarts at page 1. A plain call keeps both values and
        // continues from where the last reply left off.
        done = !refresh && done;
        page = refresh ? 1 : page;
        loading = true;
        apiDone.startAPI();
        // The counter goes up before LoadUI is built, so the new callback captures the new value
        // and any older pending callback becomes stale.
        requestSerial++;
        api.getStoresMyTraceList(page, new LoadUI());

        final HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("p", String.valueOf(page));

        MarketGA.SendScreenName(ac, null, paramMap);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private class LoadUI extends UtilDefaultUI {

        private final int serial = requestSerial;

        @Override
        public void onNext(DefaultBean data) {
            // A reply to a request that a later getList call replaced is ignored.
            if (serial != requestSerial) {
                return;
            }
            MarketStoresMyTraceListResponse response = data instanceof MarketStoresMyTraceListResponse ?
                    (MarketStoresMyTraceListResponse) data : null;
            // Only code 200 stores the page in the model, keyed by page number; any other code
            // marks the list done. In both cases loading is cleared and page still advances.
            int re = RetrofitToolsV6.getCheckCode(data);

            if (re == 200) {
                RetrofitToolsV6.updateMessageInbox(ac, data);
                model.setResponse(page, response);
            } else {
                done = true;
            }

            loading = false;
            page++;
            apiDone.endAPI(data);
        }

        @Override
        public void onComplete() {
            // Runs for stale replies too, because the serial check is only in onNext.
            notifyDataSetChanged();
        }

    }

    public interface APIDone {

        void startAPI();

        void endAPI(DefaultMetaBean meta);

    }

}
