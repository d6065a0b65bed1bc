/*
 * Receives the result of an orders list request and writes the new UI state into the view model's
 * state flow. A 200 response with items appends them to the items already shown for pages after
 * the first. An empty page, a missing item list or a non-200 status ends paging instead. Errors
 * keep any shown items and otherwise publish an error state. The view model's loading and
 * refreshing flags are cleared on every path, so a later loadOrders call can start.
 */
package market.orders;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketOrdersResponse;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

public final class OrdersFetchObserver extends BeanSubscriber {
    public final OrdersViewModel viewModel;

    public OrdersFetchObserver(OrdersViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean bean) {
        OrdersViewModel vm = viewModel;
        MutableStateFlow stateFlow = vm.stateFlow;

        MarketOrdersResponse response = bean instanceof MarketOrdersResponse ? (MarketOrdersResponse) bean : null;
        // Any status other than 200 ends paging: shown items stay with hasMore false, or the empty
        // state is set when there are none.
        if (ApiHelper.getMetaStatusCode(bean) != 200) {
            vm.endReached = true;
            OrdersViewModel.markEmpty(vm);
        } else {
            ArrayList items = null;
            if (response != null) {
                MarketOrdersResponse.ResponseBean responseBean = response.getResponse();
                if (responseBean != null) {
                    items = responseBean.getItems();
                }
            }
            if (items != null) {
                // Later pages are combined with the items already shown
                List current = EmptyList.INSTANCE;
                // On page 1, current stays empty, so a reset request replaces the list instead of
                // appending to it.
                if (vm.page > 1) {
                    Object value = stateFlow.getValue();
                    if (value instanceof OrdersState) {
                        current = ((OrdersState) value).items;
                    }
                }
                // For example, on page 2 with 20 items shown and 20 received, newItems holds 40;
                // that result is used directly on page 1.
                ArrayList newItems = (ArrayList) CollectionsKt.plus(current, items);
                // An empty page marks the end: the accumulated items stay without hasMore, or the
                // empty state appears when nothing has been loaded.
                if (items.isEmpty()) {
                    vm.endReached = true;
                    List display = newItems;
                    OrdersUiState newState = !display.isEmpty()
                        ? new OrdersState(display, false)
                        : OrdersEmptyState.INSTANCE;
                    OrdersUiState update;
                    // The loop retries compareAndSet until it replaces whatever value is current;
                    // newState does not depend on that value, so the loop works as a plain set.
                    do {
                        update = (OrdersUiState) stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(update, newState));
                } else {
                    OrdersState newState = new OrdersState(newItems, true);
                    OrdersUiState update;
                    do {
                        update = (OrdersUiState) stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(update, newState));
                }
            } else {
                vm.endReached = true;
                OrdersViewModel.markEmpty(vm);
            }
        }
        // The flags clear and the page advances after every response handled here, including
        // non-200 and missing-item ones, so the next call requests the following page number.
        vm.loading = false;
        vm.refreshing = false;
        vm.page++;
    }

    @Override
    public final void onError(Throwable error) {
        // getMessage may return null, and that null is passed on to OrdersErrorState.
        String message = error.getMessage();
        OrdersViewModel vm = viewModel;
        vm.loading = false;
        vm.refreshing = false;

        MutableStateFlow stateFlow = vm.stateFlow;
        Object value = stateFlow.getValue();
        OrdersState currentState = value instanceof OrdersState ? (OrdersState) value : null;
        // A failure after items are shown keeps them, marks the end and turns off hasMore, instead
        // of replacing the list with an error.
        if (currentState != null) {
            List items = currentState.items;
            if (!items.isEmpty()) {
                vm.endReached = true;
                OrdersState newState = new OrdersState(items, false);
                OrdersUiState update;
                do {
                    update = (OrdersUiState) stateFlow.getValue();
                } while (!stateFlow.compareAndSet(update, newState));
                return;
            }
        }
        OrdersErrorState errorState = new OrdersErrorState(message);
        OrdersUiState update;
        do {
            update = (OrdersUiState) stateFlow.getValue();
        } while (!stateFlow.compareAndSet(update, errorState));
    }

    @Override
    public final void onNext(Object o) {
        onMetaBean((DefaultMetaBean) o);
    }
}
