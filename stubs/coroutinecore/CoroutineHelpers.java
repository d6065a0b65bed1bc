// Facade for the renamed static holder coroutinecore.CoroutineHelpers (R8-merged statics of
// kotlinx.coroutines: JobKt, BuildersKt, CompletableDeferredKt, as androidx.lifecycle.q_2 calls
// them). An int last argument is R8's $default mask (1 = context left out, 2 = start left out).
// Only the members called in src/unbuilt.
package coroutinecore;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class CoroutineHelpers {
    private CoroutineHelpers() {}

    /** CoroutineContext.cancel(cause): cancels the context's Job, if it has one. */
    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    /** CoroutineContext.job: the context's Job (throws when it has none). */
    public static Job getJob(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** Job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler). */
    public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    /** CoroutineScope.launch(context, block) with R8's default mask; start is DEFAULT. */
    public static Job launchJob(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** CoroutineScope.launch(context, start, block) with R8's default mask. */
    public static Job launchTask(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** CoroutineScope.launch(context, start, block). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    /** CompletableDeferred() with no parent. */
    public static CompletableDeferred completableDeferred() {
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    /** runBlocking(context, block): runs block on this thread, waiting for it to complete. */
    public static Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }
}
