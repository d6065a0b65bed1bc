/*
 * Runs a one-shot coroutine body that asks a TopicListViewModel to load one page. Kind 0 loads the
 * page only if its state flow is missing or still IdleState, and it creates and stores the flow in
 * pageStates when absent. Every other kind calls loadPage unconditionally, with false as the
 * second argument. create copies viewModel, index and kind into a fresh instance, and invoke runs
 * that copy's body straight away.
 */
package app.topiclist.ads;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;

import topiclist.data.IdleState;
import topiclist.data.TopicListViewModel;

public final class TabVisibilityJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final int kind;
    public final TopicListViewModel viewModel;
    /**
     * The page index, used both as the pageStates key and as the loadPage argument.
     */
    public final int index;

    public TabVisibilityJob(TopicListViewModel viewModel, int index, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (kind) {
            case 0:
                {
                    int index = this.index;
                    return new TabVisibilityJob(viewModel, index, completion, 0);
                }
            default:
                {
                    int index = this.index;
                    return new TabVisibilityJob(viewModel, index, completion, 1);
                }
        }
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) o1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) o2;
        switch (kind) {
            case 0:
                {
                    // The body has no suspension points, so it finishes inside this call. invoke
                    // ignores its result and returns Unit.
                    TabVisibilityJob job = (TabVisibilityJob) create(scope, completion);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    job.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    TabVisibilityJob job = (TabVisibilityJob) create(scope, completion);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    job.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                {
                    com.bumptech.glide.d_2.G(result);
                    TopicListViewModel viewModel = this.viewModel;
                    LinkedHashMap pageStates = viewModel.pageStates;
                    int index = this.index;
                    // Boxes the index to Integer so it matches the map's keys.
                    Integer key = index;
                    Object state = pageStates.get(key);
                    // A missing entry gets a new MutableStateFlow holding IdleState, which is
                    // stored so the check below passes. For example, an absent index 3 gets a new
                    // flow and then loadPage(3, true, false).
                    if (state == null) {
                        state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
                        pageStates.put(key, state);
                    }
                    // Only pages that were never loaded start loading here.
                    if (((MutableStateFlow) state).getValue() instanceof IdleState) {
                        viewModel.loadPage(index, true, false);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    com.bumptech.glide.d_2.G(result);
                    int index = this.index;
                    // Skips the state check, so loadPage runs here even for a page that is already
                    // loading or loaded.
                    this.viewModel.loadPage(index, false, false);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
