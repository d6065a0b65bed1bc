/*
 * Resumable step that, when resumed, records the incoming value and calls awaitFetchPhoto again
 * with itself as the continuation, returning whatever that call returns.
 */
package app.places;

import com.google.android.libraries.places.api.net.kotlin.PlacesClientKt;

import api.RequestException;
import coroutine.Resumable;
import suspend.SuspendStep;

/** Suspend state for {@code PlacesClientKt.awaitFetchPhoto}. */
public final class FetchPhotoContinuation extends SuspendStep {
    public int label;
    public Object result;

    public FetchPhotoContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws RequestException {
        this.result = obj;
        // Sets label's sign bit, keeping its low bits, before re-entering.
        this.label |= Integer.MIN_VALUE;
        return PlacesClientKt.awaitFetchPhoto(null, null, null, this);
    }
}
