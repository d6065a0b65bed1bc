// Stand-in for com.google.android.libraries.places.internal.mu_2, the frame writer of the Places SDK's gRPC okhttp
// copy, renamed by the shrinker (Places is not served here). Only t(), the flush: nothing is written or sent.
package com.google.android.libraries.places.internal;

public class mu_2 {
    public void t() {
    }
}
