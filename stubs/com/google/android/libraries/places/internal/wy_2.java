// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// A dependency the request client keeps in its fourth field; only its type is named.
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

public final class wy_2 {
}
