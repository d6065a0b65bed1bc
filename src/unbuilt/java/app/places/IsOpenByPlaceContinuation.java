/*
 * On resume, stores the incoming value and re-enters the awaitIsOpen overload whose second
 * parameter is a ParcelClassAnchor, with this object as the continuation.
 */
package app.places;

import com.google.android.libraries.places.api.net.kotlin.PlacesClientKt;

import api.RequestException;
import app.parcel2.ParcelClassAnchor;
import coroutine.Resumable;
import placesapi.PlacesService;
import suspend.SuspendStep;

/** Suspend state for {@code PlacesClientKt.awaitIsOpen} called with a place object. */
public final class IsOpenByPlaceContinuation extends SuspendStep {
    public int label;
    public Object result;

    public IsOpenByPlaceContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws RequestException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Casting each null selects this overload at compile time, since bare nulls could not
        // choose between the two awaitIsOpen variants.
        return PlacesClientKt.awaitIsOpen((PlacesService) null, (ParcelClassAnchor) null, (Long) null, (Resumable) this);
    }
}
