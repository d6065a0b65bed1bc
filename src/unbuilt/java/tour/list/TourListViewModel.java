/*
 * Holds paging state for one event's topic list and exposes a read-only stateFlow that starts as
 * Loading. loadTopics allows one request at a time, sends the current page and eventId, and hands
 * the response to EvroRoCallback, which clears loading and refreshing and updates page, hasMore
 * and state. eventId is read when the request is built, so a value set later applies only to later
 * calls.
 */
package tour.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.account.request.CategoryRequest;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.HashMap;
import java.util.Objects;

/**
 * Main ViewModel of content section.
 */
public final class TourListViewModel extends AndroidViewModel {

    @NonNull
    public final MutableStateFlow state;

    @NonNull
    public final StateFlow stateFlow;

    public long eventId;

    public int page = 1;

    public boolean hasMore = true;

    public boolean loading;

    public boolean refreshing;

    public TourListViewModel(@NonNull Application application) {
        super(application);
        state = StateFlowKt.MutableStateFlow(Loading.INSTANCE);
        stateFlow = FlowKt.asStateFlow(state);
    }

    public final void loadTopics(boolean reset, boolean isManualRefresh) {
        // A request already in flight blocks every call. Load-more is also blocked once hasMore is
        // false, but a reset goes through.
        if (loading || (!reset && !hasMore)) {
            return;
        }
        loading = true;
        refreshing = isManualRefresh;
        if (reset) {
            page = 1;
            hasMore = true;
            // A manual refresh keeps the current content on screen and marks it with refreshing;
            // any other reset shows Loading first.
            if (!isManualRefresh) {
                // Retry until the state swap succeeds.
                Object current;
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, Loading.INSTANCE));
            }
        }
        Application application = getApplication();
        RequestWrapper appWrapper = new RequestWrapper(Objects.requireNonNull(application));
        long eventId = this.eventId;
        // Page numbers start at 1 and are sent as the "p" parameter. The callback receives the
        // reset flag so a reset replaces the items rather than appending to them.
        int page = this.page;
        EvroRoCallback callback = new EvroRoCallback(this, reset);
        HashMap params = ApiHelper.buildCommonParams(application);
        params.put("p", String.valueOf(page));
        params.put("id", String.valueOf(eventId));
        ApiClient.request(
                "tour/special_list.php",
                new RequestWrapper(new CategoryRequest(appWrapper, application, params, 3)),
                callback
        );
    }
}
