package app.inbox;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import app.account.request.LeaderboardRequest;
import app.account.request.UserApi;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.editor.controls.EditorSaveObserver;
import app.forum.popup.RequestWrapper;
import app.utils.CollectionUtils;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.HashMap;
import java.util.List;

/**
 * Each mutable flow is exposed only through its read-only wrapper.
 */
public final class SuggestViewModel extends AndroidViewModel {
    public final MutableStateFlow suggestionsState;
    public final StateFlow suggestions;

    public final MutableStateFlow loadingState;
    public final StateFlow loading;

    public final MutableStateFlow errorState;
    public final StateFlow error;

    public final MutableStateFlow pageState;
    public final StateFlow page;

    public final MutableStateFlow queryState;
    public final StateFlow query;

    public final UserApi apiClient;

    public String lastKeyword;
    public String pendingKeyword;

    public SuggestViewModel(Application application) {
        super(application);

        this.apiClient = new UserApi(application, 0);

        List emptyList = EmptyList.INSTANCE;

        // Initial state is an empty list, not loading, no error, page 0 and an empty query.
        this.suggestionsState = StateFlowKt.MutableStateFlow(emptyList);
        this.suggestions = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.suggestionsState);

        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loading = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.loadingState);

        this.errorState = StateFlowKt.MutableStateFlow(null);
        this.error = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.errorState);

        this.pageState = StateFlowKt.MutableStateFlow(0);
        this.page = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.pageState);

        this.queryState = StateFlowKt.MutableStateFlow("");
        this.query = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.queryState);
    }

    /**
     * Loading, error and page are reset before every request, whatever the keyword.
     */
    public final void search(String keyword) {
        MutableStateFlow stateFlow = this.loadingState;
        Boolean bool = Boolean.TRUE;
        stateFlow.setValue(bool);

        this.errorState.setValue(null);

        MutableStateFlow pageStateFlow = this.pageState;
        Integer num = 0;
        pageStateFlow.setValue(num);

        // The same observer, carrying the keyword, handles both request paths.
        EditorSaveObserver observer = new EditorSaveObserver(this, keyword);

        // A non-empty keyword queries users/suggestions.php; a null or empty keyword falls back to
        // page 1 from fetchPage.
        if (!TextUtils.isEmpty(keyword)) {
            UserApi userApi = this.apiClient;
            Context app = userApi.context;

            HashMap commonParams = ApiHelper.buildCommonParams(app);

            String key = "keyword";
            String value = keyword;

            // The keyword is non-empty in this branch, so it is always added.
            CollectionUtils.putIfNotEmpty(commonParams, key, value);

            LeaderboardRequest request =
                new LeaderboardRequest(userApi, app, commonParams, 2);

            RequestWrapper wrapper = new RequestWrapper(request);
            ApiClient.call("users/suggestions.php", wrapper, observer);

        } else {
            UserApi userApi = this.apiClient;
            userApi.fetchPage(1, observer);
        }
    }
}
