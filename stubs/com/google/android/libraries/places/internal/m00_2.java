// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// The UI-kit session token store: e the token, f its expiry (epoch seconds), g its type, b the source a() of a new one.
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class m00_2 {
    public Source b;
    public String e;
    public Long f;
    public int g;

    /** Where a fresh token comes from. */
    public interface Source {
        ListenableFuture a();
    }
}
