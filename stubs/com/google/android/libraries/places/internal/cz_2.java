// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// The functions that read the token out of a token response (b for the widget, c for other sessions).
// Only the members called there; nothing here checks or sends anything.
// They are Guava Functions (what Futures.transform takes).
package com.google.android.libraries.places.internal;

import com.google.common.base.Function;

public final class cz_2 {
    public static final Function<Object, String> b = String::valueOf;
    public static final Function<Object, String> c = String::valueOf;

    private cz_2() {
    }
}
