// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// gRPC Metadata.Key: a header name with its marshaller.
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

public final class hl_2 {
    public final String a;
    public final gl_2 b;

    public hl_2(String name, gl_2 marshaller) {
        this.a = name;
        this.b = marshaller;
    }
}
