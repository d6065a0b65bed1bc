package app.inbox;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import app.account.request.LeaderboardRequest;
import app.account.request.UserApi;
import app.api.client.ApiClient;
import app.api.helper.ApiHelper;
import app.editor.controls.EditorSaveObserver;
import app.forum.popup.RequestWrapper;
import app.utils.CollectionUtils;

import collections.EmptyList;

import flow.FlowFactoryKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;

import java.util.HashMap;
import java.util.List;

/**
 * Each mutable flow is exposed only through its read-only wrapper.
 */
public final class SuggestViewModel extends AndroidViewModel {
    public final MutableStateFlow suggestionsState;
    public final ReadOnlyStateFlow suggestions;

    public final MutableStateFlow loadingState;
    public final ReadOnlyStateFlow loading;

    public final MutableStateFlow errorState;
    public final ReadOnlyStateFlow error;

    public final MutableStateFlow pageState;
    public final ReadOnlyStateFlow page;

    public final MutableStateFlow queryState;
    public final ReadOnlyStateFlow query;

    public final UserApi apiClient;

    public String lastKeyword;
    public String pendingKeyword;

    public SuggestViewModel(Application application) {
        super(application);

        this.apiClient = new UserApi(application, 0);

        List emptyList = EmptyList.INSTANCE;

        // Initial state is an empty list, not loading, no error, page 0 and an empty query.
        this.suggestionsState = FlowFactoryKt.create(emptyList);
        this.suggestions = new ReadOnlyStateFlow(this.suggestionsState);

        this.loadingState = FlowFactoryKt.create(Boolean.FALSE);
        this.loading = new ReadOnlyStateFlow(this.loadingState);

        this.errorState = FlowFactoryKt.create(null);
        this.error = new ReadOnlyStateFlow(this.errorState);

        this.pageState = FlowFactoryKt.create(0);
        this.page = new ReadOnlyStateFlow(this.pageState);

        this.queryState = FlowFactoryKt.create("");
        this.query = new ReadOnlyStateFlow(this.queryState);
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
