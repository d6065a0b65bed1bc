package coroutines;

import androidx.datastore.core.DataMigration;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;

/**
 * Bridge, not project code: R8-merged suspend lambda classes written in Kotlin
 * (androidx/lifecycle/o0_2.kt, app/gesture/RecaptchaCoroutine2.kt) call library suspend functions with their own continuation passed
 * explicitly, as the bytecode does; Kotlin refuses that, so these hand each call on from Java.
 * Each returns the call's result or COROUTINE_SUSPENDED.
 */
public final class SuspendCalls {
    private SuspendCalls() {}

    /** ChannelIterator.hasNext() */
    public static Object hasNext(ChannelIterator<?> iterator, Continuation<? super Boolean> continuation) {
        return iterator.hasNext(continuation);
    }

    /** DataMigration.shouldMigrate(currentData) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object shouldMigrate(DataMigration migration, Object currentData, Continuation continuation) {
        return migration.shouldMigrate(currentData, continuation);
    }

    /** DataMigration.migrate(currentData) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object migrate(DataMigration migration, Object currentData, Continuation continuation) {
        return migration.migrate(currentData, continuation);
    }

    /** Recomposer.runRecomposeAndApplyChanges() */
    public static Object runRecomposeAndApplyChanges(androidx.compose.runtime.Recomposer recomposer, Continuation<? super kotlin.Unit> continuation) {
        return recomposer.runRecomposeAndApplyChanges(continuation);
    }

    /** PagerState.animateScrollToPage(page) (default offset fraction and animation spec) */
    public static Object animateScrollToPage(androidx.compose.foundation.pager.PagerState state, int page, Continuation<? super kotlin.Unit> continuation) {
        // the default spec is spring(stiffness = Spring.StiffnessMediumLow)
        return state.animateScrollToPage(page, 0.0f,
                androidx.compose.animation.core.AnimationSpecKt.spring(androidx.compose.animation.core.Spring.DampingRatioNoBouncy,
                        androidx.compose.animation.core.Spring.StiffnessMediumLow, null), continuation);
    }

    /** Lifecycle.repeatOnLifecycle(state, block) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object repeatOnLifecycle(androidx.lifecycle.Lifecycle lifecycle, androidx.lifecycle.Lifecycle.State state,
            kotlin.jvm.functions.Function2 block, Continuation continuation) {
        return androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, block, continuation);
    }

    /** MutatorMutex.mutate(MutatePriority.Default, block) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object mutate(androidx.compose.foundation.MutatorMutex mutatorMutex, kotlin.jvm.functions.Function1 block,
            Continuation continuation) {
        return mutatorMutex.mutate(androidx.compose.foundation.MutatePriority.Default, block, continuation);
    }

    /** Deferred.await() (app/gesture/RecaptchaCoroutine2.kt) */
    public static Object await(kotlinx.coroutines.Deferred<?> deferred, Continuation continuation) {
        return deferred.await(continuation);
    }

    /** glance SessionManagerScope.isSessionRunning(context, key) */
    public static Object isSessionRunning(androidx.glance.session.SessionManagerScope scope, android.content.Context context, String key, Continuation<? super Boolean> continuation) {
        return scope.isSessionRunning(context, key, continuation);
    }

    /** glance SessionManagerScope.startSession(context, session) */
    public static Object startSession(androidx.glance.session.SessionManagerScope scope, android.content.Context context, androidx.glance.session.Session session, Continuation<? super kotlin.Unit> continuation) {
        return scope.startSession(context, session, continuation);
    }
}
