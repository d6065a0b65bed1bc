/*
 * AndroidViewModel for the report flow. stateFlow holds the current screen state and starts in
 * IdleState; state is its read-only view. submittingFlow holds a Boolean that starts false, and
 * submitting is its read-only view. The plain fields keep the current selection and request
 * context. showReportReason and showThankYou each publish a SuccessState with a fixed step, text
 * and flags, and ReportListObserver writes selectedItem before calling showReportReason.
 */
package reportstate;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.List;

import app.account.request.ForumApi;

public final class ReportViewModel extends AndroidViewModel {
    public final MutableStateFlow stateFlow;
    public final StateFlow state;
    /**
     * Declared as Object, but showReportReason casts it to List, so it must always hold a List.
     */
    public Object selectedItem;
    public List items;
    public int step;
    public int selectedIndex;
    public int selectedSubIndex;
    public String selectedReason;
    public String selectedOption;
    public String suggestedForumId;
    public final MutableStateFlow submittingFlow;
    public final StateFlow submitting;
    public String message;
    public ForumApi api;
    public String forumId;
    public String topicId;
    public String postId;

    public ReportViewModel(Application application) {
        super(application);
        this.stateFlow = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        this.state = FlowKt.asStateFlow(this.stateFlow);
        Object empty = EmptyList.INSTANCE;
        this.selectedItem = empty;
        empty = EmptyList.INSTANCE;
        this.items = (List)empty;
        // Neither show method writes step; the step shown comes from the number passed to
        // SuccessState.
        this.step = 1;
        // -1 is also the value showReportReason resets both indexes to.
        this.selectedIndex = -1;
        this.selectedSubIndex = -1;
        this.submittingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.submitting = FlowKt.asStateFlow(this.submittingFlow);
    }

    public final void showReportReason() {
        this.selectedIndex = -1;
        this.selectedSubIndex = -1;
        // Clearing the suggested forum together with both indexes means each new reason screen
        // starts with nothing selected.
        this.suggestedForumId = null;
        // Step 1 shows the selectedItem list with both the message and the button hidden.
        SuccessState reasonState = new SuccessState(1, "你為什麼回報這篇文章?", (List)this.selectedItem, false, false);

        MutableStateFlow flow = this.stateFlow;
        flow.setValue(reasonState);
    }

    public final void showThankYou() {
        // Step 2 shows no items, with both the message and the button visible.
        SuccessState thanksState = new SuccessState(2, "留言給 ExampleForum", (List)EmptyList.INSTANCE, true, true);
        MutableStateFlow flow = this.stateFlow;
        flow.setValue(thanksState);
    }
}
