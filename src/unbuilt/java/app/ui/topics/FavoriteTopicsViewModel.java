/*
 * Loads favorite topics page by page and exposes the result as a read-only state flow that starts
 * at Loading. loadFavorites either restarts from page one or requests the next page, and uses
 * isLoading to block overlapping requests. It sends the page and sort filter, and the response
 * goes to a subscriber built with this view model.
 */
package app.ui.topics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.api.helper.ApiHelper;
import app.forum.subscribers.ResponseSubscriber;
import app.forum.popup.RequestWrapper;

import com.valnolio.android.forum.tools.AppConfig;

import network.ApiClient;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.account.request.LeaderboardRequest;
import app.account.request.UserApi;

import java.util.HashMap;
import java.util.Objects;

public final class FavoriteTopicsViewModel extends AndroidViewModel {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
    public final StateFlow stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(state);

    /**
     * Pages are numbered from 1; this holds the next page to request.
     */
    public int nextPage = 1;
    public boolean isLoading;
    public boolean hasReachedEnd;
    public boolean isPullRefreshing;

    public FavoriteTopicsViewModel(Application application) {
        super(application);

    }

    public final void loadFavorites(boolean refresh, boolean pullRefresh) {
        // A call made while a request is in flight is dropped; isLoading is set just before the
        // request is sent.
        if (isLoading) return;

        if (refresh) {
            nextPage = 1;
            hasReachedEnd = false;
            isPullRefreshing = pullRefresh;
            // A pull refresh keeps the current list on screen; any other refresh replaces the
            // state with Loading.
            if (!pullRefresh) {
                Object current;
                // The compare-and-set loop retries until the swap succeeds, which amounts to an
                // unconditional set to Loading.
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, LoadingState.INSTANCE));
            }
        } else {
            // Paging stops once the end is reached; if no page is shown yet, the state falls back
            // to Loading.
            if (hasReachedEnd) return;
            Object currentState = state.getValue();
            if (!(currentState instanceof PagedSuccessState)) {
                Object current;
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, LoadingState.INSTANCE));
            }
        }

        isLoading = true;
        Application application = getApplication();

        UserApi loader = new UserApi(Objects.requireNonNull(application), 0);

        int page = nextPage;
        ResponseSubscriber observer = new ResponseSubscriber(24, this);


        // A page of 0 or less is clamped to 1.
        if (page <= 0) {
            page = 1;
        }

        HashMap params = ApiHelper.buildCommonParams(application);
        // Example: the second page sends p="2" with the common params, cache=0 and the saved sort
        // filter.
        params.put("cache", "0");
        params.put("filter", AppConfig.getFavoriteSortBy(application));
        params.put("p", String.valueOf(page));

        ApiClient.request("users/favorite_topics.php", new RequestWrapper(new LeaderboardRequest(loader, application, params, 10)), observer);
    }


}
