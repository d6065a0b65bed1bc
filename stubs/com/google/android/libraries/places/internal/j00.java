// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// Turns the requested Place fields into their field-mask names (a); here each field's own name.
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

public final class j00 {
    private j00() {
    }

    public static java.util.ArrayList a(java.util.List fields) {
        java.util.ArrayList names = new java.util.ArrayList();
        for (Object field : fields) {
            names.add(String.valueOf(field));
        }
        return names;
    }
}
