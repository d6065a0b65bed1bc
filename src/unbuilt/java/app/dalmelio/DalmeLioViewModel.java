/*
 * Drives paged loading of topics for a tag. refresh sends one request to forum/tag.php, and a
 * DalmeLioObserver feeds the result back into topicsState, loading, pageNumber and endReached.
 * isLoading keeps requests from overlapping, and endReached stops load-more calls until a refresh
 * starts over from page 1.
 */
package app.dalmelio;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import network.ApiClient;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.api.helper.ApiHelper;

import app.account.request.ForumApi;
import app.account.request.ForumRequest;

import app.utils.CollectionUtils;

import app.forum.popup.RequestWrapper;

import java.util.HashMap;
import java.util.Objects;

public final class DalmeLioViewModel extends AndroidViewModel {

    @NonNull
    public final MutableStateFlow<DalmeLioState> topicsState = StateFlowKt.MutableStateFlow(DalmeLioLoading.INSTANCE);
    @NonNull
    public final StateFlow<DalmeLioState> topicsFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(topicsState);
    @NonNull
    public final MutableStateFlow<Boolean> loading = StateFlowKt.MutableStateFlow(false);
    @NonNull
    public final StateFlow<Boolean> loadingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(loading);
    public String tag;
    /**
     * The 1-based page to request next; the observer increments it after each handled response.
     */
    public int pageNumber = 1;
    public boolean endReached;
    public boolean isLoading;

    public DalmeLioViewModel(@NonNull Application context) {
        super(context);
    }

    public void refresh(boolean showRefreshing, boolean byUser) {
        // Calls made while a request is in flight are ignored.
        if (!isLoading) {
            final MutableStateFlow<DalmeLioState> topicsState = this.topicsState;
            // A refresh that is not by the user resets the state to Loading. A user refresh keeps
            // the current list and signals through loading instead.
            if (showRefreshing) {
                pageNumber = 1;
                endReached = false;
                loading.setValue(byUser);
                if (!byUser) {
                    // replace the state atomically
                    DalmeLioState state;
                    do {
                        state = topicsState.getValue();
                    } while (!topicsState.compareAndSet(state, DalmeLioLoading.INSTANCE));
                }
            } else {
                // In the load-more path, the state switches to Loading only when no list is shown,
                // so existing items stay visible while a page is appended.
                if (endReached)
                    return;
                if (!(topicsState.getValue() instanceof DalmeLioSuccess)) {
                    DalmeLioState state;
                    do {
                        state = topicsState.getValue();
                    } while (!topicsState.compareAndSet(state, DalmeLioLoading.INSTANCE));
                }
            }
            isLoading = true;
            final Application application = Objects.requireNonNull(getApplication());
            final ForumApi forumApi = new ForumApi(application, 0);
            final DalmeLioObserver observer = new DalmeLioObserver(this);
            final HashMap params = ApiHelper.getDefaultParams(application);
            CollectionUtils.putIntIfAtLeast(params, "p", pageNumber, 1);
            params.put("tag", tag);
            // The observer receives the result and clears isLoading. Until it does, any further
            // refresh call is ignored.
            ApiClient.execute("forum/tag.php", new RequestWrapper(new ForumRequest(forumApi, application, params, 11)), observer);
        }
    }
}
