/*
 * View model for the market home screen. It exposes a read-only StateFlow that starts at
 * HomeLoading, and loadHome sends one request at a time. HomeDataCallback writes the result into
 * state and homeItems and clears isLoading and forceRefresh.
 */
package home;

import android.app.Application;

import app.api.helper.ApiHelper;

import cache.MarketHomeCache;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;

import network.ApiClient;

import app.forum.popup.RequestWrapper;

import java.util.Objects;

public final class HomeViewModel extends androidx.lifecycle.AndroidViewModel {
    /**
     * Set by loadHome and cleared by HomeDataCallback when the request finishes.
     */
    public boolean forceRefresh;
    public boolean isLoading;
    /**
     * Keeps the lists from the last response, so a partial response can reuse earlier sections.
     */
    public final MarketHomeCache homeItems = new MarketHomeCache();
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public HomeViewModel(Application application) {
        super(application);
        application.getClass();
        MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(HomeLoading.INSTANCE);
        this.state = mutableState;
        this.stateFlow = FlowKt.asStateFlow(mutableState);
    }

    public final void loadHome(boolean forceRefresh) {
        // Drops calls while a request is in flight; isLoading stays true until the callback clears
        // it.
        if (this.isLoading) {
            return;
        }
        this.isLoading = true;
        this.forceRefresh = forceRefresh;
        MutableStateFlow state = this.state;
        // A forced refresh while Success is shown keeps the old content visible. Every other call
        // switches the state to HomeLoading first.
        if (!forceRefresh || !(state.getValue() instanceof Success)) {
            do {
            } while (!state.compareAndSet(state.getValue(), HomeLoading.INSTANCE));
        }
        Application application = getApplication();
        // Posts to market/index.php with the common parameters, and a new HomeDataCallback handles
        // the outcome.
        ApiClient.request("market/index.php", new RequestWrapper(new MarketListLoader(new MarketRequester(Objects.requireNonNull(application), 0), application, ApiHelper.buildCommonParams(application), 10)), new HomeDataCallback(this));
    }
}
