// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// Turns a ListenableFuture into a Play services Task that completes with it (b).
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class t30 {
    private t30() {
    }

    public static Task b(final ListenableFuture future) {
        final TaskCompletionSource source = new TaskCompletionSource();
        future.addListener(() -> {
            try {
                source.setResult(future.get());
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                source.setException(cause instanceof Exception ? (Exception) cause : new RuntimeException(cause));
            } catch (Exception e) {
                source.setException(e);
            }
        }, Runnable::run);
        return source.getTask();
    }
}
