/*
 * A coroutine body that, when enabled, points a UserPostsViewModel at a user's messages and starts
 * a load. create copies the captured flag, model and id into a fresh instance for each
 * continuation. invoke runs that copy's invokeSuspend at once with Unit and returns Unit, without
 * waiting on any suspension result.
 */
package app.profile;

import app.profile2.UserPostsViewModel;

import kotlin.Unit;

import com.bumptech.glide.d_2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class MessagesTabSelectSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final UserPostsViewModel state;
    /**
     * This id is written into the model as its userId before loading.
     */
    public final long tabId;

    public MessagesTabSelectSuspend(boolean enabled, UserPostsViewModel state, long tabId, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.state = state;
        this.tabId = tabId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserPostsViewModel viewModel = state;
        long id = tabId;
        return new MessagesTabSelectSuspend(enabled, viewModel, id, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MessagesTabSelectSuspend lambda = (MessagesTabSelectSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.G(obj);
        // When enabled is false, the body changes nothing and simply completes with Unit.
        if (enabled) {
            UserPostsViewModel viewModel = state;
            viewModel.getClass();
            // userId and type must be set before load so that the load uses the new query.
            // load(true, false) takes the same arguments as in the topics and posts variants.
            viewModel.userId = tabId;
            viewModel.type = "messages";
            viewModel.load(true, false);
        }

        return Unit.INSTANCE;
    }
}
