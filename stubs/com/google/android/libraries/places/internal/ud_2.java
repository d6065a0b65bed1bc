// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// Joins field-mask names into the X-Goog-FieldMask value (b(names, prefixed, extra)).
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

public final class ud_2 {
    private ud_2() {
    }

    public static String b(java.util.List names, boolean prefixed, java.util.List extra) {
        java.util.ArrayList all = new java.util.ArrayList(names);
        all.addAll(extra);
        return android.text.TextUtils.join(",", all);
    }
}
