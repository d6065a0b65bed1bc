package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.CancellationToken;

/**
 * Stand-in for the Places SDK's FindAutocompletePredictionsRequest (not served in this build), written
 * from its one reader, app.core.AppController (the R8 copy of the SDK's client: autocomplete reads the
 * query and the optional cancellation token). Nothing builds one in the app, and nothing is sent.
 */
public final class FindAutocompletePredictionsRequest {
    public final String query;
    public final CancellationToken cancellationToken;

    public FindAutocompletePredictionsRequest(String query, CancellationToken cancellationToken) {
        this.query = query;
        this.cancellationToken = cancellationToken;
    }
}
