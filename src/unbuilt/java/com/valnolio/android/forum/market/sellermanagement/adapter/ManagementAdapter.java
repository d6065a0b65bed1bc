/*
 * Pages seller listings from the market API into a RecyclerView. getList sends one request: a
 * listing search for the signed-in user when status is "exchange", and the store list otherwise.
 * Its LoadUI callback stores the reply in the shared ManagementModel and rebuilds the rows from
 * it. It then advances the page and reports to APIDone, and onComplete rebinds the view. Binding
 * the second-to-last row fetches the next page unless loading or done is set. A request serial
 * makes replies from superseded requests be ignored.
 */
package com.valnolio.android.forum.market.sellermanagement.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketListingsResponse;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.sellermanagement.model.ManagementModel;
import com.valnolio.android.forum.market.sellermanagement.viewcontroller.ManagementViewController;
import com.valnolio.android.forum.market.sellermanagement.viewholder.ManagementViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.util.ArrayList;
import java.util.HashMap;

public class ManagementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only row type; onCreateViewHolder returns null for any other type.
     */
    private final int TYPE_COMMODITY = 1001;

    /**
     * A snapshot of the model's list, rebuilt after each accepted reply; row count and binding
     * read this, not the model.
     */
    private ArrayList<HolderType> holders;
    private final ManagementModel model;
    private final APIDone apiDone;
    private final Activity ac;
    private final MarketGetAPIV6 api;

    /**
     * Next page to request: reset to 1 by getList(true) and incremented after every accepted
     * reply, whether it succeeded or failed.
     */
    private int page = 1;
    private boolean loading = false;
    /**
     * Set by a 204 or a failed reply; it stops load-more until getList(true) clears it.
     */
    private boolean done = false;
    /**
     * Incremented per request; each LoadUI keeps the value current when it was created.
     */
    private int requestSerial = 0;
    private final String status;

    public ManagementAdapter(Activity activity, APIDone delegate, ManagementModel model, String status) {
        ac = activity;
        apiDone = delegate;
        this.model = model;
        api = new MarketGetAPIV6(ac);

        holders = getHolders();

        this.status = status;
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
        // When the activity is null or the position is past the row list, the position itself
        // comes back as the type.
        if (ac != null && holders != null && holders.size() > position) {
            position = holders.get(position).type;
        }

        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (ac == null || holder == null) {
            return;
        }

        HolderType holderType = holders.get(position);
        if (holder instanceof ManagementViewHolder) {
            ManagementViewHolder viewHolder = (ManagementViewHolder) holder;
            // A new controller is made on every bind, and it fills the row with the commodity and
            // the status.
            ManagementViewController controller = new ManagementViewController(ac, viewHolder, this);
            controller.fillData(holderType.commodity, status);
        }

        // Load-more fires on the second-to-last row: with 10 rows, binding position 8 gives 10 ==
        // 8 + 2 and requests the next page.
        if (holders.size() == position + 2 && !done && !loading) {
            getList(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (ac == null) {
            return null;
        }

        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case TYPE_COMMODITY:
                holder = ManagementViewHolder.newInstance(ac, parent, viewType);
                break;
            default:
                holder = null;
                break;
        }

        return holder;
    }

    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> tempHolders = new ArrayList<>();

        ArrayList<MarketCommodity> commodities = model.getCommodities();
        for(int i = 0; commodities != null && i < commodities.size(); i++) {
            MarketCommodity item = commodities.get(i);
            tempHolders.add(new HolderType(TYPE_COMMODITY, item));
        }

        return tempHolders;
    }

    public void getList(boolean searching) {
        // A new search starts over from page 1 with done cleared; load-more keeps both and
        // requests the current page.
        done = searching ? false : done;
        page = searching ? 1 : page;
        loading = true;

        apiDone.startAPI();
        // Incremented before LoadUI is created, so the new callback captures the new serial and
        // every earlier one becomes stale.
        requestSerial++;
        if ("exchange".equals(status)) {
            long userId = AccountTools.getUserId(ac);
            api.getListingsSearch(userId, true, page, new LoadUI());
        } else {
            // Any status other than "exchange", null included, is sent as the store-list filter.
            api.getStoresList(page, status, null, null, null, new LoadUI());
        }
        screenName();
    }

    private void screenName() {
        HashMap<String, String> param = new HashMap<>();
        param.put("p", String.valueOf(page));

        // The status parameter is left out when the status is null or empty.
        if (!TextUtils.isEmpty(status)) {
            param.put("status", status);
        }

        MarketGA.SendScreenName(ac, "/management", param);
    }

    private class LoadUI extends UtilDoUI {
        /**
         * Captured when the callback is constructed, which getList does right after incrementing
         * the serial.
         */
        private final int serial = requestSerial;

        @Override
        public void onNext(DefaultMetaBean response) {
            // A reply to a request that a later getList call replaced is ignored.
            if (serial != requestSerial) {
                return;
            }

            MarketListingsResponse newResponse = null;
            if (response instanceof MarketListingsResponse) {
                newResponse = (MarketListingsResponse) response;
            }

            int checkCode = RetrofitToolsV6.getCheckCode(response);
            // Both 200 and 204 count as success; 204 also marks the end. Any other code, for
            // example 500, sets done and leaves the model untouched.
            boolean success = checkCode == 200 || checkCode == 204;

            if (success) {
                // Here page is still the page that was requested, because it is only incremented
                // further down.
                model.setResponse(page, newResponse);
                if (checkCode == 204) {
                    done = true;
                }
            } else {
                done = true;
            }

            holders = getHolders();

            loading = false;
            page++;

            // Called after the rows are rebuilt, so the fragment sees the updated model.
            apiDone.endAPI(response);
        }

        @Override
        public void onComplete() {
            // onComplete has no serial check, so every finished request, current or stale, causes
            // a full rebind.
            notifyDataSetChanged();
        }
    }

    /**
     * Pairs a row type with the commodity shown in that row.
     */
    private class HolderType {
        public int type;
        public MarketCommodity commodity;

        public HolderType(int type, MarketCommodity item) {
            this.type = type;
            this.commodity = item;
        }

    }

    /**
     * Implemented by the host to show progress: startAPI is called before each request, and endAPI
     * after each reply that is not ignored.
     */
    public interface APIDone {
        void startAPI();
        void endAPI(DefaultMetaBean metaBean);
    }
}
