/*
 * Resumption step that records the incoming value, sets label's sign bit and calls again the
 * awaitIsOpen overload whose second argument is a String, with itself as continuation.
 */
package app.places;

import com.google.android.libraries.places.api.net.kotlin.PlacesClientKt;

import api.RequestException;
import coroutine.Resumable;
import placesapi.PlacesService;
import suspend.SuspendStep;

/** Suspend state for {@code PlacesClientKt.awaitIsOpen} called with a place id. */
public final class IsOpenContinuation extends SuspendStep {
    public int label;
    public Object result;

    public IsOpenContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws RequestException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The casts on null pick this String overload over the ParcelClassAnchor one.
        return PlacesClientKt.awaitIsOpen((PlacesService) null, (String) null, (Long) null, (Resumable) this);
    }
}
