// Stand-in for com.google.android.gms.internal.ads.hn1, the protobuf-lite message builder base that the Google
// Mobile Ads SDK carries under an R8 name (play-services-ads is not served here). Only the members
// androidx/lifecycle/q_2 kind 1 calls (the SDK's DataStore update that copies a qw0 message and puts one nw0 entry
// into its map): b = the message being built, b() = copy-on-write before a change, c() = build. Nothing here is
// read from or written to any store.
package com.google.android.gms.internal.ads;

public class hn1 {
    public Object b;

    public hn1(Object message) {
        this.b = message;
    }

    /** Copy-on-write before a change: the stand-in builds on its own copy already. */
    public void b() {
    }

    /** Build: hands back the message built. */
    public Object c() {
        return b;
    }
}
