/*
 * Holds the state of the market search screen and starts paged search requests. Each mutable flow
 * (listing, keyword, filter, refreshing flag, request id) has a read-only StateFlow view. load
 * sends one page request and gives a SearchResponseObserver the request id of that moment. The
 * observer writes its results back into listingsState, loading, endReached and page. Both reset
 * and refresh loads bump the request id first, so replies to earlier requests are ignored when
 * they arrive.
 */
package market.search;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import network.ApiClient;

import app.api.helper.ApiHelper;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.HashMap;
import java.util.Objects;

import app.utils.CollectionUtils;

import app.account.request.MarketRequester;
import marketapi.RequestCallable;

public final class SearchViewModel extends AndroidViewModel {
    /**
     * Set while a page request is outstanding; it blocks further non-refresh loads until the
     * observer clears it.
     */
    public boolean loading;
    /**
     * Set once the last page is known, or when a load fails after items were shown; non-refresh
     * loads return early while it holds.
     */
    public boolean endReached;
    public final MutableStateFlow listingsState = StateFlowKt.MutableStateFlow(SearchIdle.INSTANCE);
    public final StateFlow listings = FlowKt.asStateFlow(this.listingsState);
    public final MutableStateFlow keywordState = StateFlowKt.MutableStateFlow("");
    public final StateFlow keyword = FlowKt.asStateFlow(keywordState);
    public final MutableStateFlow filterState = StateFlowKt.MutableStateFlow(new SearchFilterState("all", "time", "desc"));
    public final StateFlow filter = FlowKt.asStateFlow(filterState);
    public final MutableStateFlow refreshingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow refreshing = FlowKt.asStateFlow(refreshingState);
    // Bumped on every new search so that answers to older requests are ignored
    public final MutableStateFlow requestIdState = StateFlowKt.MutableStateFlow(0);
    public final StateFlow requestId = FlowKt.asStateFlow(requestIdState);
    /**
     * Next page number to request; 1 restarts the listing, and the observer increments it after
     * each accepted reply.
     */
    public int page = 1;

    public SearchViewModel(Application application) {
        super(application);
    }

    public final void reset() {
        MutableStateFlow requestIdState;
        Object value;
        // Atomic increment by compare-and-set retry: the value is read again until no concurrent
        // change intervenes.
        do {
            requestIdState = this.requestIdState;
        } while (!requestIdState.compareAndSet(value = requestIdState.getValue(), ((Number) value).intValue() + 1));
        page = 1;
        loading = false;
        endReached = false;
        MutableStateFlow keywordState = this.keywordState;
        keywordState.setValue("");
        Boolean refreshing = Boolean.FALSE;
        MutableStateFlow refreshingState = this.refreshingState;
        refreshingState.setValue(refreshing);
        MutableStateFlow listingsState = this.listingsState;
        listingsState.setValue(SearchIdle.INSTANCE);
    }

    public final void load(boolean refresh, boolean showRefreshing) {
        // A refresh always runs, even over an outstanding request whose reply the id bump will
        // then discard; a plain load runs only when idle.
        if (!loading || refresh) {
            SearchLoading loadingResult = SearchLoading.INSTANCE;
            MutableStateFlow requestIdState = this.requestIdState;
            MutableStateFlow listingsState = this.listingsState;
            if (refresh) {
                Object value;
                while (!requestIdState.compareAndSet(value = requestIdState.getValue(), ((Number) value).intValue() + 1)) {}
                this.page = 1;
                endReached = false;
                Boolean refreshing = showRefreshing;
                MutableStateFlow refreshingState = this.refreshingState;
                refreshingState.setValue(refreshing);
                // With the pull indicator shown, the old listing stays in place; otherwise it is
                // replaced by SearchLoading.
                if (!showRefreshing) {
                    listingsState.setValue(loadingResult);
                }
            } else {
                if (endReached) {
                    return;
                }
                // Items already listed stay visible while the next page loads.
                if (!((SearchResult) listingsState.getValue() instanceof SearchSuccess)) {
                    listingsState.setValue(loadingResult);
                }
            }
            // Read after any increment, so the observer carries the id this request belongs to.
            int currentRequestId = ((Number) requestIdState.getValue()).intValue();
            loading = true;
            Application application;
            MarketRequester requester = new MarketRequester(Objects.requireNonNull(application = getApplication()), 0);
            SearchFilterState currentFilter = (SearchFilterState) filterState.getValue();
            String currentKeyword = (String) keywordState.getValue();
            String mode = currentFilter.mode;
            String sort = currentFilter.sort;
            String order = currentFilter.order;
            int page = this.page;
            SearchResponseObserver observer = new SearchResponseObserver(currentRequestId, this);
            HashMap params = ApiHelper.buildCommonParams(application);
            CollectionUtils.putStringIfNotEmpty(params, "keyword", currentKeyword);
            CollectionUtils.putIntIfAtLeast(params, "p", page, 1);
            // Mode "all" is turned into an empty string before the put-if-not-empty helper.
            CollectionUtils.putStringIfNotEmpty(params, "mode", "all".equals(mode) ? "" : mode);
            CollectionUtils.putStringIfNotEmpty(params, "sort", sort);
            CollectionUtils.putStringIfNotEmpty(params, "order", order);
            ApiClient.request("market/listings/search.php",
                    new e1.e_2(new RequestCallable(requester, application, params, 3)), observer);
            return;
        }
    }

    public final void search(boolean refresh) {
        // A blank keyword, e.g. three spaces, clears everything instead of sending a request.
        if (kotlin.text.StringsKt.isBlank((CharSequence) keywordState.getValue())) {
            reset();
            return;
        }
        // A search is always a full refresh without the pull indicator, so SearchLoading is shown.
        load(true, false);
    }
}
