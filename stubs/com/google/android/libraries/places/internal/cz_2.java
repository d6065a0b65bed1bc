// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// The functions that read the token out of a token response (b for the widget, c for other sessions).
// Only the members called there; nothing here checks or sends anything.
// (Guava's AsyncFunction/Function are not on the build classpath, only listenablefuture: it implements none.)
package com.google.android.libraries.places.internal;

import java.util.function.Function;

public final class cz_2 {
    public static final Function b = String::valueOf;
    public static final Function c = String::valueOf;

    private cz_2() {
    }
}
