// Stand-in for com.google.android.gms.internal.ads.lx0, the second Google Mobile Ads offline store
// (renamed by the shrinker; play-services-ads is not served here). f(context) answers the one
// process-wide store; g() clears it, and since no ads SDK writes to it there is nothing to remove.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class lx0 {
    private static lx0 instance;

    public static synchronized lx0 f(Context context) {
        if (instance == null) {
            instance = new lx0();
        }
        return instance;
    }

    public void g() {
    }
}
