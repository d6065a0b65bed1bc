/*
 * Coroutine body, launched by TopicsViewModel2.load, that requests the following feed for the view
 * model's current page and hands the response to a new TopicsObserver2. It returns as soon as the
 * call is issued; the page advance, state updates and reset of loading happen later in the
 * observer.
 */
package app.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that issues the feed request and hands the response to
 * {@link TopicsObserver2}.
 */
@SuppressWarnings("ALL")
public final class TopicsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /** Selects which copy {@link #create} builds. */
    public final int variant;

    public final TopicsViewModel2 viewModel;

    public TopicsLoader(TopicsViewModel2 vm, Continuation cont, int variant) {
        super(2, cont);
        this.variant = variant;
        this.viewModel = vm;
    }

    @NonNull
    @Override
    public final Continuation create(Object value,
            @NonNull Continuation<?> completion) {
        // Variant 0 is copied as 0 and any other value as 1; the body is the same.
        switch (variant) {
            case 0:
                return new TopicsLoader(viewModel, completion, 0);
            default:
                return new TopicsLoader(viewModel, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates a copy bound to the continuation and runs its body at once with Unit as the
        // resume value.
        return ((TopicsLoader) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        com.bumptech.glide.d_2.G(result);

        TopicsViewModel2 vm = viewModel;
        // page is read at run time, after load has reset it on a refresh.
        vm.repository.getFollowingFeed(
                vm.page,
                new TopicsObserver2(vm));

        return Unit.INSTANCE;
    }
}
