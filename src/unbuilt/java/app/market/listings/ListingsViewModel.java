/*
 * Holds the market listings UI state flow and paging flags, and starts at most one page request at
 * a time. The ListingsObserver created for each request writes the result back into these same
 * fields. A first load restarts from page 1, and no page above 10 is requested.
 */
package app.market.listings;

import android.app.Application;

import app.api.helper.ApiHelper;

import network.ApiClient;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.account.request.MarketHotListLoader;
import app.account.request.MarketRequester;

import app.utils.CollectionUtils;

import app.forum.popup.RequestWrapper;

import java.util.HashMap;
import java.util.Objects;

public final class ListingsViewModel extends androidx.lifecycle.AndroidViewModel {
    public final MutableStateFlow _uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
    /**
     * Read-only view of _uiState; the observer writes _uiState directly.
     */
    public final StateFlow uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(_uiState);
    /**
     * Next page to request; the observer increments it after each response, but not after an
     * error.
     */
    public int page = 1;
    public boolean isRequesting;
    public boolean isRefreshing;
    public boolean endReached;

    public ListingsViewModel(Application application) {
        super(application);
        application.getClass();
    }

    public final void loadListings(boolean isFirstLoad, boolean isSwipeRefresh) {
        // Ignores the call while a request is in flight; the observer clears isRequesting on
        // response or error.
        if (this.isRequesting) {
            return;
        }
        IdleState idleState = IdleState.INSTANCE;
        MutableStateFlow state = this._uiState;
        if (isFirstLoad) {
            this.page = 1;
            this.endReached = false;
            this.isRefreshing = isSwipeRefresh;
            // A swipe refresh keeps the current state on screen while it reloads instead of going
            // idle.
            if (!isSwipeRefresh) {
                while (true) {
                    Object expected = state.getValue();
                    Object value = idleState;
                    if (state.compareAndSet(expected, value)) {
                        break;
                    }
                }
            }
        } else {
            if (this.endReached) {
                return;
            }
            if (this.page > 10) {
                return;
            }

            // When loading more with no list shown yet, the state is reset to idle first.
            if (!(state.getValue() instanceof SuccessState)) {
                while (true) {
                    Object expected1 = state.getValue();
                    Object value = idleState;
                    if (state.compareAndSet(expected1, value)) {
                        break;
                    }
                }
            }
        }

        this.isRequesting = true;

        Application app = Objects.requireNonNull(this.getApplication());
        MarketRequester requester = new MarketRequester(app, 0);
        // Read before the request goes out, because page only changes when the observer handles
        // the response.
        int pageToLoad = this.page;
        ListingsObserver observer = new ListingsObserver(this);
        HashMap baseParams = ApiHelper.buildCommonParams(app);

        CollectionUtils.putIntIfAtLeast(baseParams, "p", pageToLoad, 1);

        ApiClient.subscribe("market/listings/hot_exchanges.php", new RequestWrapper(new MarketHotListLoader(requester, app, baseParams, 1)), observer);
    }
}
