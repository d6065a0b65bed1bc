// Stand-in for com.google.android.gms.internal.ads.jx0, a Google Mobile Ads offline store that the
// shrinker renamed (play-services-ads is not served here). With no ads SDK nothing is ever stored, so
// c(boolean), which clears the store (its flag picks which of its two halves), has nothing to remove.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public abstract class jx0 {
    public void c(boolean second) throws IOException {
    }
}
