/*
 * Loads topic history page by page and publishes the result through a read-only state flow that
 * starts in the loading state. load() posts a request for the current page, and the response goes
 * to a ResponseSubscriber built with mode 0 and this model. The loading, endReached, page and
 * silent fields are public and are not changed anywhere else in the shown code.
 */
package app.forum.subscribers;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import app.account.request.ForumApi;
import app.account.request.ForumRequest;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.HashMap;

public final class TopicHistoryViewModel extends AndroidViewModel {
    public final MutableStateFlow _state;
    public boolean endReached;
    public boolean loading;
    public int page;
    public final ForumApi requestFactory;
    public boolean silent;
    public final StateFlow state;

    public TopicHistoryViewModel(Application application) {
        super(application);
        this._state = StateFlowKt.MutableStateFlow(TopicsLoading.INSTANCE);
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._state);
        this.requestFactory = new ForumApi(application, 0);
        this.page = 1;
        // The first page is requested right away and not silently, so observers begin with the
        // loading state.
        load(true, false);
    }

    public final void load(boolean refresh, boolean silent) {
        if (this.loading) {
            return;
        }
        // A refresh restarts at page 1 and clears endReached. A silent refresh leaves the current
        // state on screen instead of switching to loading.
        if (refresh) {
            this.page = 1;
            this.endReached = false;
            this.silent = silent;
            if (!silent) {
                this._state.setValue(TopicsLoading.INSTANCE);
            }
        } else if (this.endReached) {
            return;
        }
        // loading is never cleared in this method, so any later call returns early until something
        // else resets it.
        this.loading = true;
        int currentPage = this.page;
        ResponseSubscriber responseSubscriber = new ResponseSubscriber(0, this);
        ForumApi forumApi = this.requestFactory;
        Context context = forumApi.context;
        HashMap hashMap = ApiHelper.buildCommonParams(context);
        // The current page number is sent as parameter p, added to the common parameters.
        hashMap.put("p", String.valueOf(currentPage));
        ApiClient.request("forum/topichistory.php", new RequestWrapper(new ForumRequest(forumApi, context, hashMap, 9)), responseSubscriber);
    }
}
