/*
 * Holds the paging state of the market hot listings screen and publishes it as a read-only
 * StateFlow that starts in LoadingState. load validates the request against the loading and
 * exhausted flags, picks the visible state and sends one page request whose ListingsCallback
 * writes back the items, flags and next page number. Only one request runs at a time, because
 * loading stays set until that callback's onMetaBean or onError clears it.
 */
package app.market.listings2;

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

import java.util.HashMap;
import java.util.Objects;

public final class ListingsViewModel extends AndroidViewModel {
    public String categoryId;
    public boolean exhausted;
    public int page = 1;
    public boolean loading;
    public boolean refreshing;

    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(app.market.listings2.LoadingState.INSTANCE);
    public final StateFlow stateFlow;

    public ListingsViewModel(Application application) {
        super(application);
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(state);
    }

    public void load(boolean reset, boolean isRefresh) {
        // A call made while a request is in flight is dropped, not queued.
        if (this.loading) {
            return;
        }
        app.market.listings2.LoadingState loadingState = app.market.listings2.LoadingState.INSTANCE;
        MutableStateFlow mutableStateFlow = this.state;

        // A reset restarts from page one; a refresh keeps the current list on screen instead of
        // switching to LoadingState.
        if (reset) {
            this.page = 1;
            this.exhausted = false;
            this.refreshing = isRefresh;
            if (!isRefresh) {
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, loadingState));
            }
        } else {
            // Appending stops once the list is exhausted, and LoadingState is only shown when no
            // list is visible, so existing items stay during a next-page load.
            if (this.exhausted) {
                return;
            }
            if (!(mutableStateFlow.getValue() instanceof app.market.listings2.ListingsSuccess)) {
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, loadingState));
            }
        }

        this.loading = true;
        Application application = Objects.requireNonNull(this.getApplication());
        MarketRequester requester = new MarketRequester(application, 0);
        String catId = this.categoryId;
        // The page number is read now; the callback advances it after the response arrives.
        int pageNum = this.page;
        ListingsCallback callback = new ListingsCallback(this);

        HashMap metaParams = ApiHelper.buildCommonParams(application);
        CollectionUtils.putStringIfNotEmpty(metaParams, "category_id", catId);
        CollectionUtils.putIntIfAtLeast(metaParams, "p", pageNum, 1);

        String endpoint = "market/listings/hot_list.php";

        MarketHotListLoader loader = new MarketHotListLoader(requester, application, metaParams, 0);
        ApiClient.request(endpoint, new RequestWrapper(loader), callback);
    }
}
