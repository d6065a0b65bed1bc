/*
 * Pages the market orders of one type into a RecyclerView. getList requests the page held in
 * offset, and its LoadOrders callback replaces or extends the shared OrdersModel, advances offset
 * and reports through APIDone. onBindViewHolder calls getList again when the user nears the end of
 * the list. loading and done stop bind-triggered paging while a request is pending or after a
 * failure, and requestSerial drops replies to superseded requests.
 */
package com.valnolio.android.forum.market.orders.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketOrder;
import com.valnolio.android.forum.bean.MarketOrdersResponse;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.orders.model.OrdersModel;
import com.valnolio.android.forum.market.orders.viewcontroller.OrdersViewController;
import com.valnolio.android.forum.market.orders.viewholder.OrdersViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersViewHolder> {

    private final Activity ac;
    private final MarketGetAPIV6 api;
    private final APIDone apiDone;
    private final OrdersModel model;
    private final String type;

    private boolean loading = false;
    private boolean done = false;
    private int requestSerial = 0;

    /**
     * Page of the next request, starting at 1; every reply that is not stale advances it, failed
     * ones included.
     */
    private int offset = 1;

    public OrdersAdapter(Activity ac, APIDone apiDone, OrdersModel model, String type) {
        this.ac = ac;
        this.api = new MarketGetAPIV6(ac);
        this.apiDone = apiDone;
        this.model = model;
        this.type = type;
    }

    /**
     * A refresh clears done and restarts at page 1; otherwise both are kept. requestSerial is
     * bumped before LoadOrders is built so that the new callback captures the new value.
     */
    public void getList(boolean isRefresh) {
        done = !isRefresh && done;
        offset = isRefresh ? 1 : offset;
        loading = true;
        apiDone.startAPI(offset);
        requestSerial++;
        api.getOrdersList(offset, type, new LoadOrders());
        screenName();
    }

    private class LoadOrders extends UtilDoUI {
        private final int serial = requestSerial;

        @Override
        public void onNext(DefaultMetaBean bean) {
            // A reply to a request that a later getList call replaced is ignored.
            if (serial != requestSerial) {
                return;
            }
            ArrayList<MarketOrder> marketOrders = null;
            MarketOrdersResponse response = (bean instanceof MarketOrdersResponse)
                                ? (MarketOrdersResponse) bean : null;
            // A non-200 code ends paging and leaves the model untouched.
            if (RetrofitToolsV6.getCheckCode(bean) != 200) {
                done = true;
            } else if (response != null && response.getResponse() != null) {
                marketOrders = response.getResponse().getItems();
                // Page 1 replaces the model's list; later pages append to it.
                if (offset <= 1) {
                    model.setList(marketOrders);
                } else {
                    model.addList(marketOrders);
                }
            }
            loading = false;
            offset = offset + 1;
            apiDone.endAPI(bean);
        }

        @Override
        public void onComplete() {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return model.getList().size();
    }

    @Override
    public void onBindViewHolder(OrdersViewHolder ordersViewHolder, int position) {
        position = ordersViewHolder.getLayoutPosition();
        if (ac != null) {
            (new OrdersViewController(ac, ordersViewHolder, type)).fillData(this, model.getMarketOrder(position));
            // Binding the second-to-last row prefetches the next page: with 20 orders, position 18
            // gives 18 + 2 = 20 and calls getList(false), unless paging has ended or a request is
            // pending.
            if (model.getList().size() == (position + 2) && !done && !loading) {
                getList(false);
            }
        }
    }

    @Override
    public OrdersViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return OrdersViewHolder.newInstance(ac, viewGroup);
    }

    private void screenName() {
        HashMap<String, String> params = new HashMap<>();
        // p is the page just requested; type is added only when it is non-empty.
        params.put("p", String.valueOf(offset));
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        MarketGA.SendScreenName(ac, "/orders", params);
    }

    /**
     * startAPI gets the page number before each request; endAPI gets the reply after the model and
     * offset are updated.
     */
    public interface APIDone {
        void startAPI(final int offset);
        void endAPI(final DefaultMetaBean bean);
    }
}
