/*
 * Coroutine body launched by FeaturedTopicsViewModel.load that requests the page of new topics the
 * view model is on and passes the response to a new FeaturedTopicsObserver. It returns right after
 * issuing the call, so the coroutine ends at once and the page advance, state updates and clearing
 * of loading all happen later in the observer.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine that issues the new-topics request and hands the response to
 * {@link FeaturedTopicsObserver}.
 */
@SuppressWarnings("ALL")
public final class FeaturedTopicsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /** Selects which copy {@link #create} builds. */
    public final int variant;

    public final FeaturedTopicsViewModel owner;

    public FeaturedTopicsLoader(FeaturedTopicsViewModel vm, Continuation cont, int variant) {
        super(2, cont);
        this.variant = variant;
        this.owner = vm;
    }

    @Override
    @NotNull
    public final Continuation create(Object value,
            @NotNull Continuation<?> completion) {
        // Variant 0 is copied as 0 and any other value as 1; both copies run the same body.
        switch (variant) {
            case 0:
                return new FeaturedTopicsLoader(owner, completion, 0);
            default:
                return new FeaturedTopicsLoader(owner, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a copy bound to the given continuation and runs its body straight away with Unit
        // as the resume value.
        return ((FeaturedTopicsLoader) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        com.bumptech.glide.d_2.G(result);

        FeaturedTopicsViewModel viewModel = owner;
        // page is read now, when the coroutine runs, not when load was called.
        viewModel.repository.getNewTopics(
                viewModel.page,
                new FeaturedTopicsObserver(viewModel));

        return Unit.INSTANCE;
    }
}
