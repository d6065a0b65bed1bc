/*
 * Keeps the paged state of the market bid list and starts each page request. The state flow begins
 * in LoadingState. load() resets or checks the page counter and moves the flow back to loading
 * when no list is shown. It then sends a request whose ListingsObserver writes Success, EmptyState
 * or ErrorState and advances the page. The loading flag is set here and cleared by the observer,
 * so a call made while a request is pending returns at once.
 */
package market3;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import network.ApiClient;

import app.account.request.MarketHotListLoader;
import app.account.request.MarketRequester;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import app.utils.CollectionUtils;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.HashMap;

public final class BidListViewModel extends AndroidViewModel {
    public final MutableStateFlow state;
    public final StateFlow stateFlow;
    /**
     * Next page to request, starting at 1; ListingsObserver increments it after each successful
     * response.
     */
    public int page;
    public boolean loading;
    public boolean refreshing;
    public boolean endReached;

    public BidListViewModel(Application application) {
        super(application);
        application.getClass();
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        this.state = mutableStateFlow;
        this.stateFlow = FlowKt.asStateFlow(mutableStateFlow);
        this.page = 1;
    }

    /**
     * z restarts from page 1. z2 marks a refresh that keeps the current state on screen instead of
     * switching to loading.
     */
    public final void load(boolean z, boolean z2) {
        if (this.loading) {
            return;
        }
        LoadingState idle = LoadingState.INSTANCE;
        MutableStateFlow mutableStateFlow = this.state;
        if (z) {
            this.page = 1;
            this.endReached = false;
            this.refreshing = z2;
            if (!z2) {
                // Retries until the compare-and-set succeeds, so LoadingState is stored whatever
                // the previous value was.
                do {
                } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), idle));
            }
        } else {
            // Appending stops once the observer has marked the end or the page counter is past 10.
            // For example, page 11 returns without sending a request.
            if (this.endReached || this.page > 10) {
                return;
            }
            // An append keeps a Success list visible; only a non-Success state is switched to
            // loading.
            if (!(mutableStateFlow.getValue() instanceof Success)) {
                do {
                } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), idle));
            }
        }
        // Set before the request, so a second load() during it returns early. Both
        // ListingsObserver callbacks clear it.
        this.loading = true;
        Application application = getApplication();
        application.getClass();
        MarketRequester marketRequester = new MarketRequester(application, 0);
        int i = this.page;
        ListingsObserver observer = new ListingsObserver(this);
        HashMap buildCommonParams = ApiHelper.buildCommonParams(application);
        // The current page number is sent under the key p.
        CollectionUtils.putIntIfAtLeast(buildCommonParams, "p", i, 1);
        MarketHotListLoader marketHotListLoader = new MarketHotListLoader(marketRequester, application, buildCommonParams, 3);
        ApiClient.request("market/listings/bid_list.php", new RequestWrapper(marketHotListLoader), observer);
    }
}
