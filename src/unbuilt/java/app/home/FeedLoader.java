/*
 * Coroutine body that requests topic recommendations for the page FeaturedTopicsViewModel2 is on
 * and passes the response to a new FeedObserver. It returns right after issuing the call, so
 * paging, state updates and clearing loading are left to the observer.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine that issues the topic request of {@link FeaturedTopicsViewModel2}
 * and hands the response to {@link FeedObserver}.
 */
@SuppressWarnings("ALL")
public final class FeedLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /** Selects which copy {@link #create} builds. */
    public final int variant;

    public final FeaturedTopicsViewModel2 viewModel;

    public FeedLoader(FeaturedTopicsViewModel2 vm, Continuation cont, int variant) {
        super(2, cont);
        this.variant = variant;
        this.viewModel = vm;
    }

    @Override
    @NotNull
    public final Continuation create(Object value,
            @NotNull Continuation<?> completion) {
        // Variant 0 is copied as 0 and any other value as 1; both run the same body.
        switch (variant) {
            case 0:
                return new FeedLoader(viewModel, completion, 0);
            default:
                return new FeedLoader(viewModel, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates a copy bound to the continuation and runs it immediately with Unit as the resume
        // value.
        return ((FeedLoader) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        com.bumptech.glide.d_2.G(result);

        FeaturedTopicsViewModel2 vm = viewModel;
        // page is read when the coroutine runs, not when the launch was requested.
        vm.repository.fetchTopicRecommendations(
                vm.page,
                new FeedObserver(vm));

        return Unit.INSTANCE;
    }
}
