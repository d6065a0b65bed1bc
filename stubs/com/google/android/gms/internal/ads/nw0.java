// Stand-in for com.google.android.gms.internal.ads.nw0, an entry message of the ads SDK's qw0 map
// (play-services-ads is not served here). Only what androidx/lifecycle/q_2 kind 1 calls: C() = its key.
package com.google.android.gms.internal.ads;

public class nw0 {
    public String key = "";

    public String C() {
        return key;
    }
}
