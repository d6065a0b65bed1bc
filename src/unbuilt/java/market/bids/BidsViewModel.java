/*
 * Keeps the paging state of the user's bids list and starts each page request; BidsSubscriber
 * writes the result into stateFlow and updates page, exhausted, loading and refreshing. Views read
 * the read-only flow.
 */
package market.bids;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import network.ApiClient;

import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import app.utils.CollectionUtils;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.HashMap;

public final class BidsViewModel extends AndroidViewModel {

    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(BidsLoadingState.INSTANCE);
    public final StateFlow flow = FlowKt.asStateFlow(stateFlow);
    public int page = 1;
    /**
     * Passed as the status request parameter; it starts as pending.
     */
    public String status = "pending";
    public boolean exhausted;
    public boolean loading;
    public boolean refreshing;

    public BidsViewModel(Application application) {
        super(application);
    }

    public final void load(boolean reset, boolean isRefresh) {
        // Only one request runs at a time: loading is set below and cleared by the subscriber.
        if (loading) return;
        if (reset) {
            page = 1;
            exhausted = false;
            refreshing = isRefresh;
            // A refresh keeps the current state visible until the response replaces it, while any
            // other reset shows the loading state at once.
            if (!isRefresh) {
                do {
                    final Object oldState = stateFlow.getValue();
                    if (stateFlow.compareAndSet(oldState, BidsLoadingState.INSTANCE)) break;
                } while (true);
            }
        } else if (exhausted) {
            return;
        }

        loading = true;
        Application app = getApplication();
        MarketRequester requester = new MarketRequester(app, 0);
        // The current page is sent unchanged; the subscriber increments it after a response that
        // did not fail.
        int page = this.page;
        String status = this.status;
        BidsSubscriber subscriber = new BidsSubscriber(app, this);
        HashMap params = ApiHelper.getBaseParams(app);
        CollectionUtils.putIntIfAtLeast(params, "p", page, 1);
        CollectionUtils.putStringIfNotEmpty(params, "status", status);
        ApiClient.request("market/my_bids.php",
                new RequestWrapper(new MarketListLoader(requester, app, params, 23)), subscriber);
    }
}
