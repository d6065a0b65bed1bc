/*
 * Holds the paged list of new topics and starts each page request. load prepares state, sets the
 * loading guard and launches FeaturedTopicsLoader on the view model scope; FeaturedTopicsObserver
 * later appends topics, advances page, updates stateFlow and canLoadMoreState, and clears loading.
 * A call made while a request is in flight is ignored.
 */
package app.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.request.ForumApi;
import app.home.compose.LazyValueFactory;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * ViewModel owning the paginated list of new topics and whether ads are
 * inserted into it.
 */
public final class FeaturedTopicsViewModel extends AndroidViewModel {

    /** Drives the list — Loading / Success / Error. */
    public final MutableStateFlow<Object> stateFlow =
            StateFlowKt.MutableStateFlow(FeaturedLoading.INSTANCE);

    @NonNull
    public final StateFlow<Object> state =
            FlowKt.asStateFlow(stateFlow);

    /** True while a refresh is running. */
    public final MutableStateFlow<Boolean> refreshingState =
            StateFlowKt.MutableStateFlow(false);

    @NonNull
    public final StateFlow<Boolean> refreshingFlow =
            FlowKt.asStateFlow(refreshingState);

    /** Whether more pages are available (false terminates pagination). */
    public final MutableStateFlow<Boolean> canLoadMoreState =
            StateFlowKt.MutableStateFlow(true);

    @NonNull
    public final StateFlow<Boolean> canLoadMoreFlow =
            FlowKt.asStateFlow(canLoadMoreState);

    public final MutableStateFlow<Integer> pageCounterState =
            StateFlowKt.MutableStateFlow(0);

    @NonNull
    public final StateFlow<Integer> pageCounterFlow =
            FlowKt.asStateFlow(pageCounterState);

    public final ForumApi repository;

    /**
     * Set by load and cleared by FeaturedTopicsObserver.onComplete; while it is true, load returns
     * at once.
     */
    public boolean loading;
    /**
     * Next page to request, starting at 1; reset only by a refresh and advanced only after a
     * non-empty page.
     */
    public int page = 1;
    /**
     * Every topic and ad cell loaded since the last refresh; the observer publishes copies of it,
     * never the list itself.
     */
    public final ArrayList<PopularTopicsTopicsItem> topics = new ArrayList<>();

    /** Whether ad cells are inserted into the list; evaluated lazily. */
    public final Lazy adEnabled =
            LazyKt.lazy(new LazyValueFactory(this, 3));

    @SuppressWarnings("NullableProblems")
    public FeaturedTopicsViewModel(@NonNull Application application) {
        super(application);
        repository = new ForumApi(application, 0);
    }

    public void load(boolean isRefresh) {
        if (loading) {
            return;
        }
        if (isRefresh) {
            refreshingState.setValue(true);
            // A refresh restarts at page 1 with an empty list and reopens pagination, but leaves
            // stateFlow as it is, so the old topics stay shown until the new page is published.
            page = 1;
            topics.clear();
            canLoadMoreState.setValue(true);
        } else if (page == 1) {
            // Only a first-page load that is not a refresh shows the loading state; later pages
            // keep the current list visible.
            stateFlow.setValue(FeaturedLoading.INSTANCE);
        }

        // Set before launching, so a second call made before this response completes is dropped.
        loading = true;
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new FeaturedTopicsLoader(this, null, 0));
    }
}
