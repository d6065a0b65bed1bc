// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// The Places fields of a field mask; searchByText always asks for the next-page token too.
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

public enum wz_2 {
    NEXT_PAGE_TOKEN
}
