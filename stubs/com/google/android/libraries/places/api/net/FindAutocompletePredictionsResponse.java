package com.google.android.libraries.places.api.net;

import java.util.List;

/**
 * Stand-in for the Places SDK's FindAutocompletePredictionsResponse (not served in this build), written
 * from app.core.AppController (the R8 copy of the SDK's client), which answers a blank query with
 * newInstance(empty list) without any call.
 */
public final class FindAutocompletePredictionsResponse {
    private final List autocompletePredictions;

    private FindAutocompletePredictionsResponse(List autocompletePredictions) {
        this.autocompletePredictions = autocompletePredictions;
    }

    public static FindAutocompletePredictionsResponse newInstance(List autocompletePredictions) {
        return new FindAutocompletePredictionsResponse(autocompletePredictions);
    }

    public List getAutocompletePredictions() {
        return autocompletePredictions;
    }
}
