/*
 * Resumption step for awaitFetchResolvedPhotoUri: saves the value it is resumed with, then calls
 * that function again with this object as its continuation.
 */
package app.places;

import com.google.android.libraries.places.api.net.kotlin.PlacesClientKt;

import api.RequestException;
import coroutine.Resumable;
import suspend.SuspendStep;

/** Suspend state for {@code PlacesClientKt.awaitFetchResolvedPhotoUri}. */
public final class FetchResolvedPhotoUriContinuation extends SuspendStep {
    public int label;
    public Object result;

    public FetchResolvedPhotoUriContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws RequestException {
        this.result = obj;
        // Both result and label are updated before the call that receives this object.
        this.label |= Integer.MIN_VALUE;
        return PlacesClientKt.awaitFetchResolvedPhotoUri(null, null, null, this);
    }
}
