/*
 * On resume, stores the incoming value in result and re-enters awaitFetchPlace, passing itself as
 * the continuation and null for the other four arguments.
 */
package app.places;

import com.google.android.libraries.places.api.net.kotlin.PlacesClientKt;

import api.RequestException;
import coroutine.Resumable;
import suspend.SuspendStep;

/** Suspend state for {@code PlacesClientKt.awaitFetchPlace}. */
public final class FetchPlaceContinuation extends SuspendStep {
    public int label;
    public Object result;

    public FetchPlaceContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws RequestException {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return PlacesClientKt.awaitFetchPlace(null, null, null, null, this);
    }
}
