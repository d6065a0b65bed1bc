/*
 * Holds the paging state for market listings filtered by tag and starts each page request;
 * ListingsSubscriber writes the resulting state into stateFlow and updates page, exhausted,
 * requesting and refreshing. Views observe the read-only flow.
 */
package market.listings;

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
import java.util.Objects;

public final class ListingsViewModel extends AndroidViewModel {

    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(ListingsLoading.INSTANCE);

    public final StateFlow flow = FlowKt.asStateFlow(stateFlow);

    public boolean exhausted;
    /**
     * Passed as the tag request parameter; it starts as null.
     */
    public String tag;
    public boolean refreshing;
    public boolean requesting;
    public int page = 1;


    public ListingsViewModel(Application application) {
        super(application);
    }

    public final void load(boolean reset, boolean isRefresh) {
        // Calls are ignored while a request is in flight; the subscriber clears requesting.
        if (requesting) return;
        final ListingsState loadingState = ListingsLoading.INSTANCE;
        final MutableStateFlow flow = stateFlow;
        if (reset) {
            page = 1;
            exhausted = false;
            refreshing = isRefresh;
            // A refresh keeps the shown list until the response arrives; any other reset shows the
            // loading state first.
            if (!isRefresh) do {
                final Object oldState = flow.getValue();
                if (flow.compareAndSet(oldState, loadingState)) break;
            } while (true);
        } else {
            if (exhausted) return;
            // Loading the next page keeps a Success list visible, but after an error or empty
            // state the flow switches to loading so the retry shows on screen.
            if (!(flow.getValue() instanceof ListingsSuccess)) {
                do {
                    final Object oldState = flow.getValue();
                    if (flow.compareAndSet(oldState, loadingState)) break;
                } while (true);
            }
        }
        requesting = true;
        final Application application = Objects.requireNonNull(getApplication());
        final MarketRequester requester = new MarketRequester(application, 0);
        final String tag = this.tag;
        // Page and tag are read once here, so the request uses the values current at this call.
        final int page = this.page;
        final ListingsSubscriber subscriber = new ListingsSubscriber(this);
        final HashMap params = ApiHelper.getBaseParams(application);
        CollectionUtils.putStringIfNotEmpty(params, "tag", tag);
        CollectionUtils.putIntIfAtLeast(params, "p", page, 1);
        ApiClient.request("market/listings/tag.php",
                new RequestWrapper(new MarketListLoader(requester, application, params, 5)), subscriber);
    }
}
