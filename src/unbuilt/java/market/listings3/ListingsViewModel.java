/*
 * Keeps the market listings state and paging position for a screen and starts one page request at
 * a time. loadListings sets the state to loading as needed, marks isLoading and sends a request
 * for page with a ListingsObserver as callback; the observer later publishes the result, clears
 * the flags and advances page. isLoading therefore blocks overlapping requests until a response or
 * error arrives.
 */
package market.listings3;

import android.app.Application;

import network.ApiClient;

import app.account.request.MarketHotListLoader;
import app.account.request.MarketRequester;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

import app.utils.CollectionUtils;

import java.util.HashMap;
import java.util.Objects;

public final class ListingsViewModel extends androidx.lifecycle.AndroidViewModel {

    /**
     * Starts in LoadingState; state exposes the same flow read-only.
     */
    public final MutableStateFlow stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
    public final StateFlow state = FlowKt.asStateFlow(stateFlow);
    public boolean isLoading;
    public boolean isRefreshing;
    /**
     * One-based number of the next page to request; the observer increments it after each
     * response.
     */
    public int page = 1;
    public boolean isEndReached;

    public ListingsViewModel(Application application) {
        super(application);
    }

    public final void loadListings(boolean reset, boolean isRefreshing) {
        if (!isLoading) {
            LoadingState initialState = LoadingState.INSTANCE;
            MutableStateFlow mutableStateFlow = stateFlow;
            // Reset starts over from page 1; a pull-to-refresh keeps current content on screen,
            // while a full reset switches to LoadingState first.
            if (reset) {
                page = 1;
                isEndReached = false;
                this.isRefreshing = isRefreshing;
                if (!isRefreshing) {
                    Object val$iv$iv1;
                    do {
                        val$iv$iv1 = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(val$iv$iv1, initialState));
                }
            } else {
                // No request once the end is reached or after 10 pages.
                if (isEndReached || page > 10) {
                    return;
                }
                // The loading state replaces the list only when no items are shown yet; loading
                // more pages keeps the existing items visible.
                if (!(mutableStateFlow.getValue() instanceof SuccessState)) {
                    Object val$iv$iv2;
                    do {
                        val$iv$iv2 = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(val$iv$iv2, initialState));
                }

            }
            // Set before the request is sent, so a second call made before the response returns
            // does nothing.
            isLoading = true;
            MarketRequester marketRequester = new MarketRequester(Objects.requireNonNull(getApplication()), 0);
            HashMap map = ApiHelper.buildCommonParams(getApplication());
            CollectionUtils.putIntIfAtLeast(map, "p", page, 1);
            ApiClient.get("market/listings/new_list.php", new RequestWrapper(new MarketHotListLoader(marketRequester, getApplication(), map, 2)), new ListingsObserver(this));
        }
    }
}
