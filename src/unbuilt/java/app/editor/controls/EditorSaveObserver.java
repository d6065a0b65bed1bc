/*
 * Subscriber with two unrelated roles, chosen by constructor. Built with an editor activity (kind
 * 0), it handles ticks from the editor's draft timer: each tick posts a delayed task on the main
 * thread that saves a draft through page script, and errors are only logged. Built with a
 * suggestion view model and a query string (kind 1), it turns a member-list response into view
 * model state: a de-duplicated user list, a page state, an error or empty message, and a cleared
 * loading flag.
 */
package app.editor.controls;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MessageUsersAction;
import com.valnolio.android.forum.bean.MessageUsersResponse;
import com.valnolio.android.forum.bean.User;

import app.api.helper.ApiHelper;
import app.inbox.SuggestViewModel;
import app.log.Logger2;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import subscribers.BaseSubscriber;

import java.util.ArrayList;
import java.util.HashSet;

public final class EditorSaveObserver extends BaseSubscriber {
    /**
     * Holds the editor activity for kind 0. For kind 1 it holds the query string, which is used
     * only to pick the empty message.
     */
    public final /* synthetic */ Object payload;
    public final /* synthetic */ int kind;
    /**
     * Holds a main-looper Handler for kind 0 and the SuggestViewModel for kind 1.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ EditorSaveObserver(ContentEditorActivity contentEditorActivity) {
        super(1);
        this.kind = 0;
        this.payload = contentEditorActivity;
        // Timer ticks arrive off the main thread, so this handler moves the draft save onto the
        // main thread, where the WebView must be used.
        this.target = new Handler(Looper.getMainLooper());
    }

    public /* synthetic */ EditorSaveObserver(SuggestViewModel viewModel, String str) {
        super(1);
        this.kind = 1;
        this.target = viewModel;
        this.payload = str;
    }

    private final void doNothing() {
    }

    @Override
    public final void onComplete() {
        // For kind 0, completion does nothing; for the suggestion load, it only clears the loading
        // flag.
        switch (this.kind) {
            case 0:
                break;
            default:
                ((SuggestViewModel) this.target).loadingState.setValue(Boolean.FALSE);
                break;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                Logger2.errorWithCause(th, "ContentEditorActivity draft auto-save failed");
                break;
            default:
                // getClass acts as a null check, so a null throwable throws before any state is
                // changed.
                th.getClass();
                SuggestViewModel suggestViewModel = (SuggestViewModel) this.target;
                suggestViewModel.loadingState.setValue(Boolean.FALSE);
                suggestViewModel.errorState.setValue(th.getMessage());
                // The error path resets to page state 1 with an empty suggestion list; the
                // response path uses the same page value for a server error message.
                suggestViewModel.pageState.setValue(1);
                suggestViewModel.suggestionsState.setValue(EmptyList.INSTANCE);
                break;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                // The save is skipped once this subscriber is disposed or the activity reference
                // is gone. After the 500 ms delay, the runnable checks disposal and the activity
                // state again.
                if (!isDisposed() && ((ContentEditorActivity) this.payload).activity != null) {
                    ((Handler) this.target).postDelayed(new EditorTaskRunnable(0, this), 500L);
                }
                break;
            default:
                DefaultMetaBean defaultMetaBean = (DefaultMetaBean) obj;
                SuggestViewModel suggestViewModel = (SuggestViewModel) this.target;
                MutableStateFlow pageState = suggestViewModel.pageState;
                MutableStateFlow suggestionsState = suggestViewModel.suggestionsState;
                // Any other response type leaves this null, and it is then passed as null to
                // getErrorMessage below.
                MessageUsersAction messageUsersAction = defaultMetaBean instanceof MessageUsersAction ? (MessageUsersAction) defaultMetaBean : null;
                ArrayList users = null;
                // A 204 status, or a response that is not a MessageUsersAction, counts as no
                // users. The following list takes precedence over the suggestions.
                if (ApiHelper.getStatusCode(defaultMetaBean) != 204 && messageUsersAction != null) {
                    MessageUsersResponse response = messageUsersAction.getResponse();
                    if (response != null) {
                        if (response.getFollowing() != null) {
                            users = response.getFollowing().getItems();
                        } else if (response.getSuggestions() != null) {
                            users = response.getSuggestions().getItems();
                        }
                    }
                }
                if (users != null && !users.isEmpty()) {
                    // keep only the first entry for each user id
                    HashSet seenIds = new HashSet();
                    ArrayList uniqueUsers = new ArrayList();
                    // Order is kept: for ids [7, 3, 7, 5], the list keeps the users with ids 7, 3
                    // and 5 in that order and drops the second 7.
                    int size = users.size();
                    int i = 0;
                    while (i < size) {
                        Object user = users.get(i);
                        i++;
                        if (seenIds.add(((User) user).getId())) {
                            uniqueUsers.add(user);
                        }
                    }
                    suggestionsState.setValue(uniqueUsers);
                    // Page state 0 goes with a non-empty list, 1 with a server error message, and
                    // 2 with an empty result.
                    pageState.setValue(0);
                } else {
                    suggestionsState.setValue(EmptyList.INSTANCE);
                    String errorMessage = ApiHelper.getErrorMessage(messageUsersAction);
                    MutableStateFlow errorState = suggestViewModel.errorState;
                    if (!TextUtils.isEmpty(errorMessage)) {
                        errorState.setValue(errorMessage);
                        pageState.setValue(1);
                    } else {
                        // The empty message depends only on whether the query string is empty;
                        // both choices are fixed texts.
                        String emptyMessage = !TextUtils.isEmpty((String) this.payload) ? "\u67e5\u8a62\u4e0d\u5230\u6703\u54e1" : "\u76ee\u524d\u6c92\u6709\u95dc\u6ce8\u4e2d\u7684\u6703\u54e1";
                        errorState.setValue(emptyMessage);
                        pageState.setValue(2);
                    }
                }
                // On every kind 1 path through onNext, loading is cleared last, after the other
                // state has been set.
                suggestViewModel.loadingState.setValue(Boolean.FALSE);
                break;
        }
    }
}
