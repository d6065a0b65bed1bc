package d00;

import java.util.Collection;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.TimeoutKt;

/**
 * Facade for the renamed static holder d00.b0_2: R8 merged kotlinx.coroutines' top-level builders
 * (BuildersKt, CoroutineScopeKt, SupervisorKt, AwaitKt, TimeoutKt, ExceptionsKt, JobKt) into it. Only
 * the members the project's files call, each handing on to the real call. The $default masks keep
 * Kotlin's meaning: bit 1 = context left out, bit 2 = start left out.
 */
public final class b0_2 {
    private b0_2() {
    }

    /** launch(scope, context, start, block) with Kotlin's defaults for the masked arguments. */
    public static Job A(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // A null context or start also takes the default here even when its mask bit is clear; a
        // Kotlin $default function substitutes only by the mask.
        return BuildersKt.launch(scope,
                (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** async(scope, context, block) with the default start (R8 dropped that parameter). */
    public static Deferred f(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.async(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /** CoroutineScope(context). */
    public static CoroutineScope c(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** SupervisorJob() with no parent. */
    public static Job e() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** coroutineScope { block }. */
    public static Object k(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** Collection<Deferred>.awaitAll(). */
    public static Object g(Collection<? extends Deferred> deferreds, Continuation continuation) {
        return AwaitKt.awaitAll((Collection) deferreds, continuation);
    }

    /** withTimeout(timeMillis) { block }. */
    public static Object M(long timeMillis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeout(timeMillis, block, continuation);
    }

    /** withContext(context) { block }. */
    public static Object L(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** CancellationException(message, cause). */
    public static CancellationException a(String message, Throwable cause) {
        return ExceptionsKt.CancellationException(message, cause);
    }

    /** context.job: the Job of a coroutine context. */
    public static Job r(CoroutineContext context) {
        return JobKt.getJob(context);
    }
}
