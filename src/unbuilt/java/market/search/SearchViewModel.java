package market.search;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import apiclient.ApiClient;

import app.api.helper.ApiHelper;

import g00.h0_2;
import g00.j_2;
import g00.w0_2;

import java.util.HashMap;
import java.util.Objects;

import maputils.MapUtils;

import app.account.request.MarketRequester;
import marketapi.RequestCallable;

/**
 * Search state for the market listings. Every response is matched against requestIdState, so a new
 * search or reset makes older answers stale.
 */
public final class SearchViewModel extends AndroidViewModel {
    public boolean loading;
    public boolean endReached;
    public final w0_2 listingsState = j_2.c(SearchIdle.INSTANCE);
    public final h0_2 listings = new h0_2(this.listingsState);
    public final w0_2 keywordState = j_2.c("");
    public final h0_2 keyword = new h0_2(keywordState);
    /**
     * "all" is sent to the server as an empty mode.
     */
    public final w0_2 filterState = j_2.c(new SearchFilterState("all", "time", "desc"));
    public final h0_2 filter = new h0_2(filterState);
    public final w0_2 refreshingState = j_2.c(Boolean.FALSE);
    public final h0_2 refreshing = new h0_2(refreshingState);
    // Bumped on every new search so that answers to older requests are ignored
    public final w0_2 requestIdState = j_2.c(0);
    public final h0_2 requestId = new h0_2(requestIdState);
    /**
     * Starts at 1, goes back to 1 on refresh and reset, and is advanced by SearchResponseObserver
     * after each handled response.
     */
    public int page = 1;

    public SearchViewModel(Application application) {
        super(application);
    }

    /**
     * Bumps the request id first so in-flight responses are dropped, then clears keyword,
     * refreshing and listings. The filter is kept.
     */
    public final void reset() {
        w0_2 requestIdState;
        Object value;
        // Repeats until i returns true for the value just read plus one.
        do {
            requestIdState = this.requestIdState;
        } while (!requestIdState.i(value = requestIdState.getValue(), ((Number) value).intValue() + 1));
        page = 1;
        loading = false;
        endReached = false;
        w0_2 keywordState = this.keywordState;
        keywordState.k(null, "");
        Boolean refreshing = Boolean.FALSE;
        w0_2 refreshingState = this.refreshingState;
        refreshingState.k(null, refreshing);
        w0_2 listingsState = this.listingsState;
        listingsState.k(null, SearchIdle.INSTANCE);
    }

    /**
     * A call while a load is in flight is ignored unless it refreshes. A refresh shows either the
     * refreshing flag or the loading state, never both. Paging stops once endReached is set and
     * keeps shown items in place.
     */
    public final void load(boolean refresh, boolean showRefreshing) {
        if (!loading || refresh) {
            SearchLoading loadingResult = SearchLoading.INSTANCE;
            w0_2 requestIdState = this.requestIdState;
            w0_2 listingsState = this.listingsState;
            if (refresh) {
                Object value;
                while (!requestIdState.i(value = requestIdState.getValue(), ((Number) value).intValue() + 1)) {}
                this.page = 1;
                endReached = false;
                Boolean refreshing = showRefreshing;
                w0_2 refreshingState = this.refreshingState;
                refreshingState.k(null, refreshing);
                if (!showRefreshing) {
                    listingsState.k(null, loadingResult);
                }
            } else {
                if (endReached) {
                    return;
                }
                if (!((SearchResult) listingsState.getValue() instanceof SearchSuccess)) {
                    listingsState.k(null, loadingResult);
                }
            }
            // Read after any bump above, so the observer carries this request's id.
            int currentRequestId = ((Number) requestIdState.getValue()).intValue();
            loading = true;
            Application application;
            MarketRequester requester = new MarketRequester(Objects.requireNonNull(application = this.b), 0);
            SearchFilterState currentFilter = (SearchFilterState) filterState.getValue();
            String currentKeyword = (String) keywordState.getValue();
            String mode = currentFilter.mode;
            String sort = currentFilter.sort;
            String order = currentFilter.order;
            int page = this.page;
            SearchResponseObserver observer = new SearchResponseObserver(currentRequestId, this);
            HashMap params = ApiHelper.buildCommonParams(application);
            MapUtils.putString(params, "keyword", currentKeyword);
            MapUtils.putInt(params, "p", page, 1);
            MapUtils.putString(params, "mode", "all".equals(mode) ? "" : mode);
            MapUtils.putString(params, "sort", sort);
            MapUtils.putString(params, "order", order);
            ApiClient.request("market/listings/search.php",
                    new e1.e_2(new RequestCallable(requester, application, params, 3)), observer);
            return;
        }
    }

    public final void search(boolean refresh) {
        if (b00.i_2.z0((CharSequence) keywordState.getValue())) {
            reset();
            return;
        }
        // Starts over from page 1 with the loading state rather than the refreshing flag.
        load(true, false);
    }
}
