package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import placerequests.NearbySearchRequest;
import placerequests.TextSearchRequest;

/**
 * Stand-in for the Places SDK's PlacesClient (searchByText, searchNearby), which is not served in
 * this build. Nothing is sent: each search returns a Task failed with UnsupportedOperationException,
 * so callers take their failure path (their success listeners are not called).
 */
public class PlacesClient {

    public Task searchByText(TextSearchRequest request) {
        return Tasks.forException(new UnsupportedOperationException("Places SDK not available"));
    }

    public Task searchNearby(NearbySearchRequest request) {
        return Tasks.forException(new UnsupportedOperationException("Places SDK not available"));
    }
}
