package reportstate;

import androidx.lifecycle.ViewModel;

import flow.FlowFactoryKt;
import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;

public final class RecommendViewModel extends ViewModel {
    public final MutableStateFlow mutableResult;
    public final ReadOnlyStateFlow result;
    public final MutableStateFlow mutableTopic;
    public final ReadOnlyStateFlow topic;

    public RecommendViewModel() {
        mutableResult = FlowFactoryKt.create(IdleState.INSTANCE);
        ReadOnlyStateFlow resultView = new ReadOnlyStateFlow(mutableResult);
        result = resultView;
        mutableTopic = FlowFactoryKt.create("");
        ReadOnlyStateFlow topicView = new ReadOnlyStateFlow(mutableTopic);
        topic = topicView;
    }
}
