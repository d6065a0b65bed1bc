// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// The client method a request comes from (the UI kit authenticates with a token, the rest with the API key).
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

public enum z10 {
    PLACES_UI_KIT
}
