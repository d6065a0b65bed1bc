/*
 * Android view model for featured topics. It keeps four mutable state flows (result, loading,
 * refresh-enabled, item count), and each one is exposed read-only through asStateFlow. It also
 * holds the paging cursor and the accumulated items. refresh resets or keeps that paging state and
 * then launches a FeedLoader in the view model's scope. The loading flag blocks overlapping
 * refreshes.
 */
package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.request.ForumApi;
import app.home.compose.ForumScreenAction;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

public final class FeaturedTopicsViewModel2 extends AndroidViewModel {

    /**
     * Starts idle, before any load has published a result.
     */
    public final MutableStateFlow resultState = StateFlowKt.MutableStateFlow(FeaturedIdleState.INSTANCE);

    public final StateFlow result = kotlinx.coroutines.flow.FlowKt.asStateFlow(resultState);

    public final MutableStateFlow loadingState = StateFlowKt.MutableStateFlow(false);
    public final StateFlow loadingLiveData = kotlinx.coroutines.flow.FlowKt.asStateFlow(loadingState);

    public final MutableStateFlow refreshEnabledState = StateFlowKt.MutableStateFlow(true);
    public final StateFlow refreshEnabled = kotlinx.coroutines.flow.FlowKt.asStateFlow(refreshEnabledState);

    public final MutableStateFlow itemCountState = StateFlowKt.MutableStateFlow(0);
    public final StateFlow itemCount = kotlinx.coroutines.flow.FlowKt.asStateFlow(itemCountState);

    public final ForumApi repository;

    /**
     * One-based page counter; a forced refresh sets it back to 1.
     */
    public int page;
    public final ArrayList items;

    public boolean loading;

    public final Lazy loader;


    public FeaturedTopicsViewModel2(Application application) {
        super(application);


        ForumApi forumApi = new ForumApi(application, 0);
        repository = forumApi;
        page = 1;
        items = new ArrayList();

        final ForumScreenAction boto = new ForumScreenAction(this, 3);

        // ForumScreenAction computes the loader value on its first getValue call, not at
        // construction.
        final Lazy loader = LazyKt.lazy(boto);
        this.loader = loader;

    }

    public final void refresh(boolean force) {
        // While a load is running, any further refresh call is ignored.
        if (loading) return;

        // A forced refresh shows loading, goes back to page 1, drops the collected items and
        // re-enables refresh. A non-forced call on page 1 only resets the result to idle. Later
        // pages keep the current result on screen.
        if (force) {
            // reset states
            loadingState.setValue(true);
            page = 1;
            items.clear();
            refreshEnabledState.setValue(true);
        } else if (page == 1) {
            resultState.setValue(FeaturedIdleState.INSTANCE);
        }

        // Set before the launch, so a second call made during the launch is dropped.
        loading = true;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FeedLoader(this, null, 0));
    }


}
