// Stand-in for com.google.android.gms.internal.ads.ow0, the builder of the ads SDK message qw0 (play-services-ads
// is not served here; see hn1). Only what androidx/lifecycle/q_2 kind 1 calls.
package com.google.android.gms.internal.ads;

public class ow0 extends hn1 {
    public ow0(qw0 message) {
        super(message);
    }
}
