// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// The header interceptor of the request client: a(headers) adds its own headers (here none).
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

public final class f00_2 {
    public void a(ml_2 headers) {
    }
}
