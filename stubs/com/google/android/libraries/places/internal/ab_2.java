// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// The client-signals protobuf message: r() starts a builder, q() lists its fields, s(fields) adds some.
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

public final class ab_2 extends se_2 {
    private final java.util.ArrayList fields = new java.util.ArrayList();

    public static mf_2 r() {
        return new mf_2(new ab_2());
    }

    public java.util.List q() {
        return fields;
    }

    public void s(Iterable values) {
        for (Object value : values) {
            fields.add(value);
        }
    }

    @Override
    public byte[] a() {
        return new byte[0];
    }
}
