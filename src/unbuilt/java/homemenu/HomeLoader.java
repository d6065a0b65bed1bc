package homemenu;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import actions.LoadingStateAction;
import app.account.request.ForumApi;
import app.forum.compose.ForumTaskContinuation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Gap class, written from its callers: the home screen's view model (ComposeStateFragment). refresh
 * asks forum/index.php (ForumTaskContinuation kind 7, answered by HomeSubscriber, which sets
 * contentState and clears refreshingState on completion). dataSource is whether ads are shown,
 * read once (LoadingStateAction's other kind). job is the fragment's screen tracking, run on each
 * refresh.
 */
public final class HomeLoader extends AndroidViewModel {
    public final Application context;
    public final ForumApi api;
    public final MutableStateFlow contentState;
    public final StateFlow contentFlow;
    public final MutableStateFlow refreshingState;
    public final StateFlow refreshingFlow;
    public final Lazy dataSource;
    public Function0 job;

    public HomeLoader(Application application) {
        super(application);
        this.context = application;
        this.api = new ForumApi(application, 1);
        // Starts in the loading state, so the screen shows progress until the first answer
        // arrives.
        this.contentState = StateFlowKt.MutableStateFlow(HomeLoadingState.INSTANCE);
        this.contentFlow = FlowKt.asStateFlow(this.contentState);
        this.refreshingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.refreshingFlow = FlowKt.asStateFlow(this.refreshingState);
        // lazy reads the ads flag on first use and then keeps that value for the view model's
        // life.
        this.dataSource = LazyKt.lazy(new LoadingStateAction(this, 2));
    }

    /** showRefreshing true shows the pull-to-refresh indicator until HomeSubscriber completes. */
    public final void refresh(boolean showRefreshing) {
        if (showRefreshing) {
            this.refreshingState.setValue(Boolean.TRUE);
        }
        // job is read into a local once, so the null check and the call use the same reference.
        Function0 tracking = this.job;
        if (tracking != null) {
            tracking.invoke();
        }
        // Launched in viewModelScope, so the request is cancelled when the view model is cleared.
        // Each call starts a new request, even while an earlier one is still running.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ForumTaskContinuation(this, null, 7));
    }
}
