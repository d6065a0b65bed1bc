package a4;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Gap: R8-merged Runnable; kind 0 is the listener CollectionUtils.awaitFuture adds to a future: once
 * the future is done it resumes the waiting continuation with the result, the failure's cause, or
 * cancels it when the future was cancelled.
 */
public final class FutureToContinuation implements Runnable {
    private final int kind;
    private final ListenableFuture future;
    private final CancellableContinuation continuation;

    public FutureToContinuation(int kind, ListenableFuture future, CancellableContinuation continuation) {
        this.kind = kind;
        this.future = future;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        // Only kind 0 has a body; any other kind returns without touching the continuation.
        if (kind != 0) {
            return;
        }
        // Checked before get(), which would throw CancellationException on a cancelled future;
        // here cancellation becomes cancelling the continuation.
        if (future.isCancelled()) {
            continuation.cancel(null);
            return;
        }
        boolean interrupted = false;
        try {
            // get() is retried after an interrupt, and the flag is set again in finally so the
            // thread still sees it.
            while (true) {
                try {
                    continuation.resumeWith(future.get());
                    return;
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (ExecutionException e) {
                    // The future's own failure is passed on; the wrapper is used only when it has
                    // no cause.
                    Throwable cause = e.getCause();
                    continuation.resumeWith(kotlin.ResultKt.createFailure(cause != null ? cause : e));
                    return;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
