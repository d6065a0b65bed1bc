package app.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.request.UserApi;
import app.home.compose.ViewModelCallback;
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
 * ViewModel hosting the paginated topics feed.
 *
 * A single public {@link #load(boolean)} entry point starts a request on
 * the view model scope; each state is exposed as a mutable flow plus a
 * read-only view.
 */
public final class TopicsViewModel2 extends AndroidViewModel {

    /** Drives the list — Loading / Success / Error. */
    public final MutableStateFlow<TopicsState2> stateFlow =
            StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);

    @NonNull
    public final StateFlow<TopicsState2> state =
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

    public final UserApi repository;

    /**
     * True from launch until the observer's onComplete; while set, load() does nothing.
     */
    public boolean loading;
    /**
     * Next page to request, starting at 1; advanced only by the observer after a non-empty page.
     */
    public int page = 1;
    /**
     * Items of every page so far, including ad cells.
     */
    public final ArrayList<PopularTopicsTopicsItem> topics = new ArrayList<>();

    /** Whether ad cells are inserted into the list; evaluated lazily. */
    public final Lazy adEnabled =
            LazyKt.lazy(new ViewModelCallback(this, 3));

    @SuppressWarnings("NullableProblems")
    public TopicsViewModel2(@NonNull Application application) {
        super(application);
        repository = new UserApi(application, 0);
    }

    /**
     * Starts one feed request. A call made while another is in flight is dropped, not queued.
     */
    public void load(boolean isRefresh) {
        if (loading) {
            return;
        }
        // A refresh restarts at page 1 with an empty cache and pagination re-enabled, but keeps
        // the last state so the old list stays visible until the new page lands.
        if (isRefresh) {
            refreshingState.setValue(true);
            page = 1;
            topics.clear();
            canLoadMoreState.setValue(true);
        } else if (page == 1) {
            stateFlow.setValue(LoadingState.INSTANCE);
        }

        // Set before launch; only the observer's onComplete clears it.
        loading = true;
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new TopicsLoader(this, null, 0));
    }
}
