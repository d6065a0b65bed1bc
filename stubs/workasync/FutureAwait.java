package workasync;

import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerWrapperKt;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.coroutines.Continuation;

/**
 * Facade for the renamed static holder workasync.FutureAwait (WorkManager internals R8 merged), called
 * state-machine style (the caller passes itself as the Continuation). Members, from all call sites in
 * src/unbuilt (androidx/lifecycle/m0_2.kt): await(future, worker) = androidx.work.impl's internal
 * ListenableFuture.awaitWithin(worker) (awaits the future, cancelling it when the worker is stopped).
 */
public final class FutureAwait {
    private FutureAwait() {
    }

    public static Object await(ListenableFuture future, ListenableWorker worker, Continuation continuation) {
        return WorkerWrapperKt.awaitWithin(future, worker, continuation);
    }
}
