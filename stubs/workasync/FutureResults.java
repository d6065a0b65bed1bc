package workasync;

import com.google.common.util.concurrent.ListenableFuture;
import kotlin.coroutines.Continuation;

/**
 * Facade for the renamed static holder workasync.FutureResults, called state-machine style (the caller
 * passes itself as the Continuation). Members, from all call sites in src/unbuilt
 * (androidx/lifecycle/m0_2.kt): await(future) = androidx.concurrent.futures' ListenableFuture.await().
 */
public final class FutureResults {
    private FutureResults() {
    }

    public static Object await(ListenableFuture future, Continuation continuation) {
        return androidx.concurrent.futures.ListenableFutureKt.await(future, continuation);
    }
}
