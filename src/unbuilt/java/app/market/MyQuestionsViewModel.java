/*
 * Drives the paged my-questions list. fetchQuestions builds a request for the current page, mode
 * and status and sends it with a MyQuestionsCallback, which later writes the result into
 * questionsState and advances page. isLoading, endReached and page are shared with that callback
 * and together guard the paging. mode starts as "buyer" and statusState as "no-answer", and both
 * are sent with each request.
 */
package app.market;

import android.app.Application;

import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import app.utils.CollectionUtils;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.HashMap;
import java.util.List;

public final class MyQuestionsViewModel extends androidx.lifecycle.AndroidViewModel {

    // ── State ──
    public final MutableStateFlow questionsState = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
    public final StateFlow questionsFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(questionsState);

    public final MutableStateFlow statusState = StateFlowKt.MutableStateFlow("no-answer");
    public final StateFlow statusFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(statusState);

    // ── Pagination ──
    public String mode = "buyer";
    /**
     * Holds the next page to request; the callback increments it after each response, and a reload
     * sets it back to 1.
     */
    public int page = 1;
    public boolean isLoading;
    public boolean endReached;
    public boolean isRefreshing;

    public MyQuestionsViewModel(Application application) {
        super(application);
    }

    /**
     * Loads the next page, or the first page again when reload is set.
     */
    public final void fetchQuestions(boolean reload, boolean refreshing) {
        // Only one request runs at a time: a call made while a load is pending is ignored, even a
        // reload.
        if (isLoading) return;
        if (reload) {
            page = 1;
            endReached = false;
            isRefreshing = refreshing;
            // A refresh keeps the current list visible; the page-1 response then replaces it,
            // because the callback starts page 1 from an empty list.
            if (!refreshing) {
                // Reset to idle unless refreshing
                MutableStateFlow state;
                Object current;
                do {
                    state = questionsState;
                    current = state.getValue();
                } while (!state.compareAndSet(current, IdleState.INSTANCE));
            }
        } else {
            // Once the last page is reached, only a reload can request again.
            if (endReached) return;
        }
        // The flag is set before sending and cleared by MyQuestionsCallback in both its success
        // and error paths.
        isLoading = true;
        Application application = this.getApplication();
        MarketRequester qaRequest = new MarketRequester(application, 0);
        // Page, mode and status are read now, so changes made while the request runs apply to the
        // next fetch.
        int localPage = page;
        String currentMode = mode;
        String value = (String) statusState.getValue();
        MyQuestionsCallback callback = new MyQuestionsCallback(this);
        HashMap map = ApiHelper.buildCommonParams(application);
        CollectionUtils.putIntIfAtLeast(map, "p", localPage, 1);
        CollectionUtils.putLongIfAtLeast(map, "id", 0L, 1L);
        CollectionUtils.putStringIfNotEmpty(map, "mode", currentMode);
        CollectionUtils.putStringIfNotEmpty(map, "status", value);
        // MarketListLoader is built from the MarketRequester with kind 25, and ApiClient sends it
        // to market/my_question_list.php.
        RequestWrapper wrapper = new RequestWrapper(new MarketListLoader(qaRequest, application, map, 25));
        ApiClient.execute("market/my_question_list.php", wrapper, callback);
    }

    /**
     * Shows the items already loaded without more pages, or the empty state if there are none.
     */
    public static final void setEmptyState(MyQuestionsViewModel viewModel) {
        // The items are read once before the loop, and each retry writes a state built from that
        // snapshot.
        MutableStateFlow questionsState = viewModel.questionsState;
        Object value = questionsState.getValue();
        QuestionsSuccess currentState;
        if (value instanceof QuestionsSuccess) {
            currentState = (QuestionsSuccess) value;
        } else {
            currentState = null;
        }
        List currentItems;
        if (currentState != null) {
            currentItems = currentState.items;
        } else {
            currentItems = EmptyList.INSTANCE;
        }
        Object current;
        do {
            current = questionsState.getValue();
        } while (!questionsState.compareAndSet(current, !currentItems.isEmpty() ? new QuestionsSuccess(currentItems, false) : EmptyState.INSTANCE));
    }
}
