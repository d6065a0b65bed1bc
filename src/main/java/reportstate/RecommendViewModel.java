/*
 * Keeps two state flows for the recommend screen. Each mutable flow is paired with a read-only
 * view made by asStateFlow, which outside code can collect.
 */
package reportstate;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class RecommendViewModel extends ViewModel {
    public final MutableStateFlow mutableResult;
    public final StateFlow result;
    public final MutableStateFlow mutableTopic;
    public final StateFlow topic;

    public RecommendViewModel() {
        // The result flow starts in IdleState until an observer publishes a Result.
        mutableResult = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        StateFlow resultView = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableResult);
        result = resultView;
        // The topic starts as an empty string.
        mutableTopic = StateFlowKt.MutableStateFlow("");
        StateFlow topicView = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableTopic);
        topic = topicView;
    }
}
