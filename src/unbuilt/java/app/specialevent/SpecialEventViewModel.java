/*
 * Holds the state flow of one special event and requests it by id. loadEvent shows EventLoading
 * unless refreshing and sets loading. It then posts the id to forum/specialevent.php with a
 * SpecialEventObserver, which writes the result and clears both flags.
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

public final class SpecialEventViewModel extends AndroidViewModel {

    public final MutableStateFlow<EventState> state;
    public final StateFlow<EventState> uiState;
    /**
     * This must be set before loadEvent, because it is read when the request is built.
     */
    public long eventId;
    public boolean refreshing;
    public boolean loading;


    public SpecialEventViewModel(Application application) {
        super(application);
        this.state = StateFlowKt.MutableStateFlow(EventLoading.instance);
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);
    }

    public final void loadEvent(boolean reload, boolean refresh) {
        // Calls made while a request is pending are ignored until the observer clears loading.
        if(!this.loading) {
            this.refreshing = refresh;
            // A refresh leaves the current content visible instead of swapping in EventLoading.
            if(!refresh) {
                MutableStateFlow state = this.state;

                Object current;
                do {
                    current = state.getValue();
                } while(!state.compareAndSet(current, EventLoading.instance));

            }

            this.loading = true;
            Application application = this.getApplication();
            Objects.requireNonNull(application);
            ForumApi forumApi = new ForumApi(application, 0);
            long eventId = this.eventId;
            SpecialEventObserver observer = new SpecialEventObserver(this);
            HashMap params = ApiHelper.buildCommonParams(application);
            // The id is sent as its decimal string, so an eventId of 42 goes out as "42". If no id
            // was set, "0" is sent.
            params.put("id", String.valueOf(eventId));
            ApiClient.request("forum/specialevent.php", new RequestWrapper(new ForumRequest(forumApi, application, params, 6)), observer);
        }
    }

}
