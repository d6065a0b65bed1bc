// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// gRPC Metadata key-name character set (c: the characters allowed in an ASCII header name).
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

public final class jl_2 {
    public static final java.util.BitSet c = new java.util.BitSet();

    private jl_2() {
    }
}
