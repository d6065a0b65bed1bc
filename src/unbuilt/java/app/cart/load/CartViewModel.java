/*
 * Runs paged loading of the cart list and exposes its state through read-only flows. loadItems
 * refuses overlapping calls through loading, resets or checks paging, publishes the page parameter
 * on requestFlow, and then issues a GET whose ListLoadObserver writes itemsState, clears loading
 * and advances page. items carries LoadState values, isLoadingFlow carries the loading flag, and
 * messageFlow carries one-off messages.
 */
package app.cart.load;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import app.utils.CollectionUtils;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import network.ApiClient;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.HashMap;

public final class CartViewModel extends AndroidViewModel {

    /**
     * Next page to request; it starts at 1, is reset on refresh, and is advanced by
     * ListLoadObserver after every list response, but not after a thrown error.
     */
    public int page;
    /**
     * True while a list request is outstanding; loadItems ignores all calls until the observer
     * clears it.
     */
    public boolean loading;
    /**
     * Set when no further pages should be fetched; a non-refresh loadItems returns early while it
     * is true.
     */
    public boolean exhausted;

    public final MutableStateFlow itemsState;
    public final StateFlow items;
    public final MutableStateFlow loadingState;
    public final StateFlow isLoadingFlow;
    public final MutableSharedFlow messages;
    public final SharedFlow messageFlow;
    public final MutableSharedFlow requests;
    public final SharedFlow requestFlow;

    public CartViewModel(final Application application) {
        super(application);
        application.getClass();

        itemsState = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        items = kotlinx.coroutines.flow.FlowKt.asStateFlow(itemsState);
        loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        isLoadingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(loadingState);
        // With no replay and one buffer slot, tryEmit never suspends: a value emitted with no
        // collector is lost, and a value is refused with false while the slot is still full.
        messages = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        messageFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(messages);
        requests = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        requestFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(requests);
        page = 1;
    }

    public final void loadItems(final boolean refresh, final boolean showLoading) {
        if (!loading) {
            if (refresh) {
                page = 1;
                exhausted = false;

                MutableStateFlow localState1 = this.loadingState;

                // Retries compareAndSet until it wins, so the value ends as showLoading even if
                // another writer changes it between the read and the write.
                while (true) {
                    Object localValue = localState1.getValue();
                    if (localState1.compareAndSet(localValue, showLoading)) {
                        break;
                    }
                }
                // Without the loading indicator, the current list is replaced by LoadingState;
                // with it, the existing items stay in itemsState during the reload.
                if (!showLoading) {
                    MutableStateFlow itemsState = this.itemsState;

                    while (true) {
                        Object currentState = itemsState.getValue();
                        if (itemsState.compareAndSet(currentState, LoadingState.INSTANCE)) {
                            break;
                        }
                    }
                }
            } else if (exhausted) {
                return;
            }

            loading = true;

            Application application = this.getApplication();
            application.getClass();
            MarketRequester requester = new MarketRequester(application, 0);
            Pair config = new Pair(
                    "p",
                    String.valueOf(this.page)
            );

            Pair[] configs = { config };

            HashMap requestParams = MapsKt.hashMapOf(configs);
            // Publishes the page being requested, for example {p=2}, on requestFlow before the
            // network call.
            requests.tryEmit(requestParams);

            // Kind 1 routes responses to the observer's list-handling branch.
            ListLoadObserver observer = new ListLoadObserver(this, application, 1);

            int pageNumber = this.page;

            HashMap params = ApiHelper.buildCommonParams(application);
            CollectionUtils.putIntIfAtLeast(params, "p", pageNumber, 1);

            RequestWrapper wrapper = new RequestWrapper(new MarketListLoader(requester, application, params, 13));
            String endpoint = "market/carts/list.php";
            ApiClient.get(endpoint, wrapper, observer);
        }
    }
}
