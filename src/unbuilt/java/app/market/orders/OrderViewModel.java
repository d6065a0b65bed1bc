package app.market.orders;

import android.app.Application;

import api.ApiClient;

import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import app.utils.CollectionUtils;

import g00.h0_2;
import g00.w0_2;

import java.util.HashMap;

public final class OrderViewModel extends androidx.lifecycle.a_2 {
    public final w0_2 uiState;
    public final h0_2 uiStateFlow;
    /**
     * Must be set before fetchOrder. Its value is read once, when the request is built.
     */
    public long orderId;

    public OrderViewModel(Application application) {
        super(application);
        w0_2 c = g00.j_2.c(ItemCallback.INSTANCE);
        this.uiState = c;
        this.uiStateFlow = new h0_2(c);
    }

    public final void fetchOrder() {
        Object obj;
        w0_2 mutableStateFlow = this.uiState;
        // Resets the state to ItemCallback.INSTANCE, the same value the flow starts with, before
        // each request.
        do {
            obj = mutableStateFlow.getValue();
        } while (!mutableStateFlow.i(obj, ItemCallback.INSTANCE));
        Application application = this.b;
        MarketRequester requester = new MarketRequester(application, 0);
        long orderId = this.orderId;
        OrderLoadCallback callback = new OrderLoadCallback(application, this);
        HashMap params = ApiHelper.defaultParams(application);
        CollectionUtils.putLong(params, "id", orderId, 1L);
        // The callback later replaces this state with OrderSuccess or ActivityHelper.
        ApiClient.request("market/orders/order.php", new RequestWrapper(new MarketListLoader(requester, application, params, 22)), callback);
    }
}
