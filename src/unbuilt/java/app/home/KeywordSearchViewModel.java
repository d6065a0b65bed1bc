/*
 * Holds a keyword topic search's state in mutable flows, each exposed to readers through a
 * read-only StateFlow. search() prepares that state and launches a ForumTaskContinuation in the
 * view model's scope. FeaturedTopicsObserver2 then writes either SuccessState2 or ErrorState2 into
 * resultState, and clears loadingState when its stream completes. That observer also reads
 * loader's value as a Boolean to decide whether an ad goes into the list.
 */
package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.request.ForumApi;
import app.forum.compose.ForumTaskContinuation;
import app.home.compose.PopularTopicsCallback;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;
import kotlin.LazyKt;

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
    /**
     * Built lazily from a PopularTopicsCallback, so its value is computed on the first getValue
     * call. FeaturedTopicsObserver2 makes that call when a non-empty result arrives.
     */
    public final Lazy loader;

    public KeywordSearchViewModel(Application application) {
        super(application);

        ForumApi forumApi = new ForumApi(application, 0);
        repository = forumApi;
        PopularTopicsCallback popularTopicsCallback = new PopularTopicsCallback(this, 2);
        Lazy pager = LazyKt.lazy(popularTopicsCallback);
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
            resultState.setValue(IdleState.INSTANCE);
        }
        // Each call starts a new coroutine in viewModelScope, and that scope is cancelled when the
        // view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ForumTaskContinuation(this, null, 10));
    }

}
