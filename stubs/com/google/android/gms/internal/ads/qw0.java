// Stand-in for com.google.android.gms.internal.ads.qw0, an ads SDK protobuf-lite message holding a map of nw0
// entries by key (play-services-ads is not served here). Only what androidx/lifecycle/q_2 kind 1 calls:
// r() = toBuilder (a builder of a copy), A() = the entries map, D() = the mutable entries map of a copy.
// Nothing is stored or sent.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class qw0 {
    public final Map<String, nw0> entries = new LinkedHashMap<>();

    public ow0 r() {
        qw0 copy = new qw0();
        copy.entries.putAll(entries);
        return new ow0(copy);
    }

    public Map<String, nw0> A() {
        return entries;
    }

    public Map<String, nw0> D() {
        return entries;
    }
}
