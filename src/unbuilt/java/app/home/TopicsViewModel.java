/*
 * Keeps a paged topic list for the UI as five MutableStateFlows, each exposed read-only through a
 * StateFlow, along with a plain topics list and the paging fields. load(boolean) is the only
 * method. Unless a load is already running, it resets or marks state, sets isLoading and launches
 * TopicsLoadLambda in viewModelScope, which is cancelled when the view model is cleared. The busy
 * guard is a plain field, and the observable loadingState flow is raised only on a refresh.
 */
package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.valnolio.android.forum.bean.Categories;
import app.home.compose.ViewModelAction;
import kotlinx.coroutines.BuildersKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.account.request.ForumApi;

import java.util.ArrayList;

/**
 * Holds the paged forum topic list. page counts from 1 and is advanced by TopicsObserver, while
 * pageState starts at 0 and is kept separately.
 */
public final class TopicsViewModel extends AndroidViewModel {
    /**
     * Starts at LoadingResult. A non-refresh load of page 1 sets it back to LoadingResult.
     */
    public final MutableStateFlow topicsState;
    public final StateFlow topicsFlow;
    public final MutableStateFlow loadingState;
    public final StateFlow loadingFlow;
    public final MutableStateFlow sortState;
    public final StateFlow sortFlow;
    /**
     * Starts true, and each refresh sets it to true again.
     */
    public final MutableStateFlow moreState;
    public final StateFlow moreFlow;
    public final MutableStateFlow pageState;
    public final StateFlow pageFlow;
    public final ForumApi repository;
    public Categories categories;
    public int page;
    public String forumId;
    public String boardId;
    public String sortKey;
    /**
     * A plain field and not a flow, so observers see loadingState instead, and that flow does not
     * move on a non-refresh load.
     */
    public boolean isLoading;
    public final ArrayList topics;
    /**
     * Lazy, so the ViewModelAction runs on the first pager.getValue() rather than in the
     * constructor.
     */
    public final Lazy pager;

    public TopicsViewModel(Application application) {
        super(application);
        MutableStateFlow c = StateFlowKt.MutableStateFlow(LoadingResult.INSTANCE);
        this.topicsState = c;
        this.topicsFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(c);
        MutableStateFlow c2 = StateFlowKt.MutableStateFlow(false);
        this.loadingState = c2;
        this.loadingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(c2);
        MutableStateFlow c3 = StateFlowKt.MutableStateFlow(com.valnolio.android.forum.activities.topiclist.viewmodel.SortType.REPLY_TIME);
        this.sortState = c3;
        this.sortFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(c3);
        MutableStateFlow c4 = StateFlowKt.MutableStateFlow(true);
        this.moreState = c4;
        this.moreFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(c4);
        MutableStateFlow c5 = StateFlowKt.MutableStateFlow(0);
        this.pageState = c5;
        this.pageFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(c5);
        this.repository = new ForumApi(application, 0);
        this.page = 1;
        this.topics = new ArrayList();
        ViewModelAction action = new ViewModelAction(this, 3);
        this.pager = LazyKt.lazy(action);
    }

    /**
     * A true argument resets paging before fetching. A false argument fetches the current page.
     */
    public final void load(boolean bool) {
        // isLoading blocks overlapping loads until TopicsObserver.onComplete clears it.
        if (this.isLoading) {
            return;
        }
        // A refresh restarts at page 1, empties topics and re-enables paging. It raises
        // loadingState without resetting topicsState.
        if (bool) {
            Boolean bool2 = true;
            MutableStateFlow mutableStateFlow = this.loadingState;
            mutableStateFlow.setValue(bool2);
            this.page = 1;
            this.topics.clear();
            MutableStateFlow mutableStateFlow2 = this.moreState;
            mutableStateFlow2.setValue(bool2);
        } else if (this.page == 1) {
            MutableStateFlow mutableStateFlow3 = this.topicsState;
            mutableStateFlow3.setValue(LoadingResult.INSTANCE);
        }
        // Set before the launch, so a call that arrives while the coroutine is running returns at
        // the guard.
        this.isLoading = true;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TopicsLoadLambda(this, null, 0));
    }
}
