/*
 * Holds paging state for a bid log list and starts page requests whose results the observer writes
 * into stateFlow. load blocks overlapping requests through loading and stops once reachedEnd is
 * set. The observer clears loading and advances page, so further calls are ignored until each
 * response arrives.
 */
package app.bids;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.api.helper.ApiHelper;

import com.valnolio.android.forum.tools.AppConfig;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;

import network.ApiClient;

import app.forum.popup.RequestWrapper;

import app.utils.CollectionUtils;

import java.util.HashMap;

public final class BidsViewModel extends AndroidViewModel {

    public long bidId;
    public boolean loading;
    public final boolean showAds;
    public int page = 1;
    public boolean refreshing;
    public boolean reachedEnd;
    /**
     * Starts in InitialState; stateHolder below is the read-only view for observers.
     */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(InitialState.INSTANCE);
    public final StateFlow stateHolder = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);

    public BidsViewModel(Application application) {
        super(application);
        application.getClass();
        Application application2 = getApplication();
        application2.getClass();
        // Fixed at construction; the observer reads it to decide whether to add ad slots.
        this.showAds = AppConfig.shouldShowAds(application2);
    }

    public final void load(final boolean reset, final boolean isRefreshing) {
        if (this.loading) {
            return;
        }
        // A reset restarts from page 1. A refresh keeps the current list visible until the
        // response replaces it, while a plain reset first returns the state to InitialState.
        if (reset) {
            this.page = 1;
            this.reachedEnd = false;
            this.refreshing = isRefreshing;
            if (!isRefreshing) {
                MutableStateFlow flow = this.stateFlow;
                Object current;
                do {
                    current = flow.getValue();
                } while (!flow.compareAndSet(current, InitialState.INSTANCE));
            }
        } else if (this.reachedEnd) {
            return;
        }
        this.loading = true;
        Application application = getApplication();
        application.getClass();
        MarketRequester requester = new MarketRequester(application, 0);
        long id = this.bidId;
        int currentPage = this.page;
        BidsObserver bidsObserver = new BidsObserver(this);
        HashMap<String, String> params = ApiHelper.buildCommonParams(application);
        // bidId starts at 0 unless a caller sets it; id and page are passed to these helpers with
        // a lower bound of 1.
        CollectionUtils.putLongIfAtLeast(params, "id", id, 1L);
        CollectionUtils.putIntIfAtLeast(params, "p", currentPage, 1);
        ApiClient.request("market/listings/bid_log.php", new RequestWrapper(new MarketListLoader(requester, application, params, 0)), bidsObserver);
    }
}
