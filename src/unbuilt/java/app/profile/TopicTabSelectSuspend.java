/*
 * A coroutine body shared by two tab selections. Mode 0 points a UserPostsViewModel at a user's
 * topics, and any other mode points it at the user's posts; either way it then starts a load.
 * create rebuilds the lambda with the same model and id for each continuation and maps any
 * non-zero mode to 1. invoke runs the new instance's invokeSuspend at once and returns Unit.
 */
package app.profile;

import app.profile2.UserPostsViewModel;

import kotlin.Unit;

import com.bumptech.glide.d_2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class TopicTabSelectSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the topics query; every other value behaves as the posts query.
     */
    public final int mode;
    public final UserPostsViewModel state;
    /**
     * Written into the model as its userId.
     */
    public final long tabId;

    public TopicTabSelectSuspend(UserPostsViewModel state, long tabId, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.state = state;
        this.tabId = tabId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies only the captured model, id and mode; the scope argument is not used.
        switch (mode) {
            case 0:
                return new TopicTabSelectSuspend(state, tabId, continuation, 0);
            default:
                return new TopicTabSelectSuspend(state, tabId, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (mode) {
            case 0: {
                TopicTabSelectSuspend lambda = (TopicTabSelectSuspend) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                TopicTabSelectSuspend lambda = (TopicTabSelectSuspend) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UserPostsViewModel viewModel;
        long id;
        switch (mode) {
            case 0:
                d_2.G(obj);
                viewModel = state;
                viewModel.getClass();
                id = tabId;
                // userId and type must be set before load(true, false) so that the load uses them.
                // The two branches differ only in the type string, "topics" or "posts".
                viewModel.userId = id;
                viewModel.type = "topics";
                viewModel.load(true, false);
                return Unit.INSTANCE;
            default:
                d_2.G(obj);
                viewModel = state;
                viewModel.getClass();
                id = tabId;
                viewModel.userId = id;
                viewModel.type = "posts";
                viewModel.load(true, false);
                return Unit.INSTANCE;
        }
    }
}
