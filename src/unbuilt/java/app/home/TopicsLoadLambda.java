/*
 * Coroutine body that asks the topics repository for one page of forum topics and hands the
 * response to a new TopicsObserver. The request uses the view model's current page, forum, board,
 * sort key and selected sort type. Both kind values run the same request, and every path returns
 * Unit.
 */
package app.home;

import com.bumptech.glide.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TopicsLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final TopicsViewModel viewModel;

    public TopicsLoadLambda(TopicsViewModel topicsViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.viewModel = topicsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        TopicsViewModel topicsViewModel = this.viewModel;
        // Kind 0 is kept; every other kind becomes 1, which behaves the same way.
        switch (i) {
            case 0:
                return new TopicsLoadLambda(topicsViewModel, continuation, 0);
            default:
                return new TopicsLoadLambda(topicsViewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            // Both branches discard the body's result, so callers always receive Unit.
            case 0:
                TopicsLoadLambda create = (TopicsLoadLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                create.invokeSuspend(unit);
                return unit;
            default:
                TopicsLoadLambda topicsLoadLambda = (TopicsLoadLambda) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                topicsLoadLambda.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                d_2.G(obj);
                TopicsViewModel viewModel = this.viewModel;
                // sortState must hold a SortType at this point: a null value throws when getValue
                // is called, and any other type fails the cast. Each request gets a fresh observer
                // bound to this view model.
                viewModel.repository.fetchForumTopics(viewModel.page, viewModel.forumId, viewModel.boardId, viewModel.sortKey, ((com.valnolio.android.forum.activities.topiclist.viewmodel.SortType) viewModel.sortState.getValue()).getValue(), new TopicsObserver(viewModel));
                return Unit.INSTANCE;
            default:
                d_2.G(obj);
                TopicsViewModel viewModel2 = this.viewModel;
                // Same request as kind 0, so a change to one branch must be copied to the other.
                viewModel2.repository.fetchForumTopics(viewModel2.page, viewModel2.forumId, viewModel2.boardId, viewModel2.sortKey, ((com.valnolio.android.forum.activities.topiclist.viewmodel.SortType) viewModel2.sortState.getValue()).getValue(), new TopicsObserver(viewModel2));
                return Unit.INSTANCE;
        }
    }
}
