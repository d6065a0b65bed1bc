/*
 * Holds the state of one order screen and loads the order whose id is in orderId. uiState is the
 * writable flow that OrderLoadCallback updates, and uiStateFlow is its read-only view for
 * observers. Both start as OrderLoading.INSTANCE.
 */
package app.market.orders;

import android.app.Application;

import network.ApiClient;

import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import app.utils.CollectionUtils;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.HashMap;

public final class OrderViewModel extends androidx.lifecycle.AndroidViewModel {
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;
    /**
     * Starts at 0. Callers set it before fetchOrder, which reads it when the request is built, so
     * a later change affects only the next fetch.
     */
    public long orderId;

    public OrderViewModel(Application application) {
        super(application);
        MutableStateFlow c = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(OrderLoading.INSTANCE);
        this.uiState = c;
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(c);
    }

    public final void fetchOrder() {
        Object obj;
        MutableStateFlow mutableStateFlow = this.uiState;
        // Resets the state to OrderLoading.INSTANCE, the same value the flow starts with, before
        // each request.
        do {
            obj = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(obj, OrderLoading.INSTANCE));
        Application application = this.getApplication();
        // A new requester and callback are made on every call, so each fetch reports through its
        // own OrderLoadCallback.
        MarketRequester requester = new MarketRequester(application, 0);
        long orderId = this.orderId;
        OrderLoadCallback callback = new OrderLoadCallback(application, this);
        HashMap params = ApiHelper.defaultParams(application);
        CollectionUtils.putLongIfAtLeast(params, "id", orderId, 1L);
        // The callback later replaces this state with OrderSuccess or OrderFailure.
        ApiClient.request("market/orders/order.php", new RequestWrapper(new MarketListLoader(requester, application, params, 22)), callback);
    }
}
