package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.CancellationToken;

/**
 * Stand-in for the Places SDK's FetchPhotoRequest (not served in this build), written from its one
 * reader, app.core.AppController (the R8 copy of the SDK's client: fetchPhotos reads only the optional
 * cancellation token). Nothing builds one in the app, and nothing is sent.
 */
public final class FetchPhotoRequest {
    public final CancellationToken cancellationToken;

    public FetchPhotoRequest(CancellationToken cancellationToken) {
        this.cancellationToken = cancellationToken;
    }
}
