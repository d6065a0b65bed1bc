/*
 * Loads the notes list page by page and publishes the result through a read-only state flow that
 * starts in the loading state. load() builds a ListRequest for the current page and gives the
 * response to a ResponseSubscriber created with mode 1 and this model. The constructor does not
 * call load(), so nothing is fetched until a caller triggers it.
 */
package app.notes;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.account.request.ForumApi;
import app.account.request.ListRequest;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import app.forum.subscribers.ResponseSubscriber;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.HashMap;
import java.util.Objects;

public final class NotesViewModel extends AndroidViewModel {
    public boolean endReached;
    public final MutableStateFlow _state;
    public boolean loading;
    public int page;
    public boolean silent;
    public final StateFlow state;

    public NotesViewModel(Application application) {
        super(application);
        this._state = StateFlowKt.MutableStateFlow(NotesLoading.INSTANCE);
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._state);
        this.page = 1;
    }

    public final void load(boolean refresh, boolean silent) {
        if (this.loading) {
            return;
        }
        NotesLoading loadingState = NotesLoading.INSTANCE;
        MutableStateFlow mutableStateFlow = this._state;
        if (refresh) {
            this.page = 1;
            this.endReached = false;
            this.silent = silent;
            // A non-silent refresh forces the loading state. compareAndSet is checked against a
            // freshly read value and retries if the state changed between that read and the write.
            if (!silent) {
                // Retry until the loading state is set atomically
                do {
                } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), loadingState));
            }
        } else {
            if (this.endReached) {
                return;
            }
            // When loading the next page, a list that already succeeded stays visible. Any other
            // current state is replaced by loading.
            if (!(mutableStateFlow.getValue() instanceof NotesSuccess)) {
                do {
                } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), loadingState));
            }
        }
        // This method sets loading but never clears it, so repeated calls return early until it is
        // reset elsewhere.
        this.loading = true;
        Application application = this.getApplication();
        // Throws on a null application before any request is built.
        Application application2 = Objects.requireNonNull(application);
        ForumApi forumApi = new ForumApi(application2, 0);
        int currentPage = this.page;
        ResponseSubscriber responseSubscriber = new ResponseSubscriber(1, this);
        HashMap hashMap = ApiHelper.buildCommonParams(application);
        // Page numbers below 1 are sent as 1. For example, page 0 or -2 both go out as p=1.
        hashMap.put("p", String.valueOf(currentPage > 0 ? currentPage : 1));
        ApiClient.request("forum/notes/list.php", new RequestWrapper(new ListRequest(forumApi, application2, hashMap, 0)), responseSubscriber);
    }
}
