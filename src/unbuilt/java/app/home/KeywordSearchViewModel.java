package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.v0_2;

import app.account.request.ForumApi;
import app.forum.compose.ForumTaskContinuation;
import app.home.compose.PopularTopicsCallback;

import d00.b0_2;

import dz.l_2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class KeywordSearchViewModel extends AndroidViewModel {

    public final MutableStateFlow resultState = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
    public final StateFlow result = kotlinx.coroutines.flow.FlowKt.asStateFlow(resultState);

    public final MutableStateFlow loadingState = StateFlowKt.MutableStateFlow(false);
    public final StateFlow loadingLiveData = kotlinx.coroutines.flow.FlowKt.asStateFlow(loadingState);

    public final MutableStateFlow pageState = StateFlowKt.MutableStateFlow(0);
    public final StateFlow pageStateLiveData = kotlinx.coroutines.flow.FlowKt.asStateFlow(pageState);

    public final ForumApi repository;
    /**
     * Null until assigned, and nothing in this class sets it.
     */
    public String keyword;
    public final l_2 loader;

    public KeywordSearchViewModel(Application application) {
        super(application);

        ForumApi forumApi = new ForumApi(application, 0);
        repository = forumApi;
        PopularTopicsCallback popularTopicsCallback = new PopularTopicsCallback(this, 2);
        l_2 pager = new l_2(popularTopicsCallback);
        loader = pager;
    }

    /**
     * With isLoading true the current result stays and only loadingState turns true. With false
     * the result goes back to IdleState before the new search starts.
     */
    public final void search(boolean isLoading) {
        if (isLoading) {
            loadingState.setValue(true);
        } else {
            resultState.k(null, IdleState.INSTANCE);
        }
        b0_2.A(v0_2.i(this), null, null, new ForumTaskContinuation(this, null, 10), 3);
    }

}
