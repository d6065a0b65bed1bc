// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// Protobuf builder: b is the message being built, e() readies it for changes, b() returns it.
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

public final class mf_2 {
    public final Object b;

    public mf_2(Object message) {
        this.b = message;
    }

    public void e() {
    }

    public Object b() {
        return b;
    }
}
