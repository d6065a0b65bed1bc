/*
 * Keeps the paging state of a market listing screen and starts its requests. load sets page, the
 * flags and a loading state, then sends one request. That request's ListingSubscriber writes the
 * result into state and advances page. The UI reads stateFlow, a read-only view of the same flow,
 * and the loading flag keeps load from starting a second request while one is pending.
 */
package market.listing;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.forum.popup.RequestWrapper;

import network.ApiClient;

import app.api.helper.ApiHelper;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;

import app.utils.CollectionUtils;

import java.util.HashMap;
import java.util.Objects;

public final class ListingViewModel extends AndroidViewModel {

    public boolean endReached;
    public boolean loading;
    public int page;
    public boolean refreshing;
    /**
     * Starts in LoadingState, so the screen shows loading before the first load call.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
    public final StateFlow stateFlow = FlowKt.asStateFlow(this.state);

    public ListingViewModel(Application application) {
        super(application);
        // Pages count from 1 and only grow or reset to 1, so the value sent as the p parameter is
        // at least 1.
        this.page = 1;
        application.getClass();
    }

    /**
     * A true z restarts from page 1. A true z2 marks that restart as a refresh, which leaves the
     * current state on screen instead of switching to LoadingState.
     */
    public final void load(boolean z, boolean z2) {
        if (this.loading) {
            return;
        }
        MutableStateFlow mutableStateFlow = this.state;
        if (z) {
            this.page = 1;
            this.endReached = false;
            this.refreshing = z2;
            if (!z2) {
                LoadingState loadingState = LoadingState.INSTANCE;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, loadingState));
            }
        } else {
            // A next-page load does nothing once the end is reached or the page is past 10. It
            // shows LoadingState only when no SuccessState is shown, so existing rows stay visible
            // while more load.
            if (this.endReached || this.page > 10) {
                return;
            }
            if (!(mutableStateFlow.getValue() instanceof SuccessState)) {
                LoadingState loadingState2 = LoadingState.INSTANCE;
                Object value2;
                do {
                    value2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value2, loadingState2));
            }
        }
        // Set before the request, so further calls return early until the subscriber clears it.
        this.loading = true;
        Application application = getApplication();
        MarketRequester marketRequester = new MarketRequester(Objects.requireNonNull(application), 0);
        int i = this.page;
        ListingSubscriber listingSubscriber = new ListingSubscriber(this);
        HashMap commonParams = ApiHelper.buildCommonParams(application);
        CollectionUtils.putIntIfAtLeast(commonParams, "p", i, 1);
        ApiClient.request("market/my_trace_list.php", new RequestWrapper(new MarketListLoader(marketRequester, application, commonParams, 28)), listingSubscriber);
    }
}
