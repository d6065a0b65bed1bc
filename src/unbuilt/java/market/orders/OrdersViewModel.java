/*
 * Keeps the paged state of the orders list as a StateFlow, starting in the loading state, plus a
 * shared event flow. loadOrders builds the request parameters from the current page and order type
 * and sends the request with an OrdersFetchObserver. That observer writes the result back into
 * stateFlow and updates page, loading, refreshing and endReached. Those flags gate the next
 * loadOrders call.
 */
package market.orders;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import app.utils.CollectionUtils;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

import network.ApiClient;

import java.util.HashMap;
import java.util.List;

public final class OrdersViewModel extends AndroidViewModel {
    /**
     * Only this class and OrdersFetchObserver write it, each through a compareAndSet loop; the UI
     * reads the read-only state view.
     */
    public final MutableStateFlow stateFlow;
    public final StateFlow state;
    /**
     * No replay and one extra buffer slot; with SUSPEND, a second emit waits until a collector
     * takes the first.
     */
    public final MutableSharedFlow eventChannel;
    public final SharedFlow events;
    public String orderType;
    public int page;
    /**
     * Set before a request starts and cleared by the observer, so overlapping calls to loadOrders
     * are dropped.
     */
    public boolean loading;
    public boolean refreshing;
    /**
     * Set when a page comes back empty or fails; only a reset clears it again.
     */
    public boolean endReached;
    public boolean initialized;

    public OrdersViewModel(Application application) {
        super(application);
        this.stateFlow = StateFlowKt.MutableStateFlow(OrdersLoadingState.INSTANCE);
        this.state = FlowKt.asStateFlow(stateFlow);
        this.eventChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.events = FlowKt.asSharedFlow(eventChannel);
        this.orderType = "buyer";
        this.page = 1;
    }

    /**
     * Used for failed or item-less responses: shown items stay with hasMore false, and with none
     * shown the state becomes OrdersEmptyState.
     */
    public static final void markEmpty(OrdersViewModel vm) {
        MutableStateFlow stateFlow = vm.stateFlow;
        Object value = stateFlow.getValue();
        OrdersState currentState = value instanceof OrdersState ? (OrdersState) value : null;
        List items = currentState == null ? EmptyList.INSTANCE : currentState.items;
        OrdersUiState newState = !items.isEmpty()
            ? new OrdersState(items, false)
            : OrdersEmptyState.INSTANCE;
        OrdersUiState update;
        do {
            update = (OrdersUiState) stateFlow.getValue();
        } while (!stateFlow.compareAndSet(update, newState));
    }

    public final void loadOrders(boolean reset, boolean isRefresh) {
        // A call while a request is in flight is ignored, even a reset.
        if (loading) return;
        if (reset) {
            page = 1;
            endReached = false;
            refreshing = isRefresh;
            // A non-refresh reset shows the loading state at once, while a refresh keeps the
            // current content on screen during the reload.
            if (!isRefresh) {
                OrdersUiState newState = OrdersLoadingState.INSTANCE;
                OrdersUiState update;
                do {
                    update = (OrdersUiState) stateFlow.getValue();
                } while (!stateFlow.compareAndSet(update, newState));
            }
        } else if (endReached) {
            return;
        }
        loading = true;
        Application app = getApplication();
        MarketRequester requester = new MarketRequester(app, 0);
        // Page and type are read once here, so the request uses the values current at the time of
        // the call; the observer advances page after the response.
        int currentPage = page;
        String currentType = orderType;
        OrdersFetchObserver observer = new OrdersFetchObserver(this);
        HashMap<String, Object> params = ApiHelper.buildCommonParams(app);
        CollectionUtils.putIntIfAtLeast(params, "p", currentPage, 1);
        CollectionUtils.putStringIfNotEmpty(params, "type", currentType);
        ApiClient.request("market/orders/list.php", new RequestWrapper(new MarketListLoader(requester, app, params, 20)), observer);
    }
}
