/*
 * Holds the special-event list screen's state flow and starts its request. loadEvents shows
 * ListLoading unless refreshing and sets loading. It then posts to forum/specialevent_list.php
 * with a SpecialEventListObserver, which writes the result and resets both flags.
 */
package app.specialevent;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.account.request.ForumApi;
import app.account.request.ForumRequest;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;

import network.ApiClient;

import java.util.HashMap;
import java.util.Objects;

public final class SpecialEventListViewModel extends AndroidViewModel {

    public final MutableStateFlow<ListState> state;
    public final StateFlow<ListState> uiState;
    public boolean refreshing;
    public boolean loading;

    public SpecialEventListViewModel(Application application) {
        super(application);
        this.state = StateFlowKt.MutableStateFlow(ListLoading.instance);
        // A read-only view of state for the screen to collect.
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);
    }

    public final void loadEvents(boolean reload, boolean refresh) {
        // A call made while a request is in flight is dropped, because the flag is cleared only by
        // the observer.
        if(!this.loading) {
            this.refreshing = refresh;
            // A refresh keeps the current content on screen instead of switching to ListLoading.
            if(!refresh) {
                MutableStateFlow state = this.state;
                Object current;
                do {
                    current = state.getValue();
                } while(!state.compareAndSet(current, ListLoading.instance));
            }

            // This is set before the request is posted, so a second call made meanwhile is
            // dropped.
            this.loading = true;
            Application application = this.getApplication();
            Objects.requireNonNull(application);
            ForumApi forumApi = new ForumApi(application, 0);
            SpecialEventListObserver observer = new SpecialEventListObserver(this);
            HashMap params = ApiHelper.buildCommonParams(application);
            ApiClient.request("forum/specialevent_list.php", new RequestWrapper(new ForumRequest(forumApi, application, params, 0)), observer);
        }
    }

}
