// Stand-in for com.google.android.gms.internal.ads.kx0, the first Google Mobile Ads offline store
// (renamed by the shrinker; play-services-ads is not served here). f(context) answers the one
// process-wide store, which stays empty since no ads SDK writes to it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class kx0 extends jx0 {
    private static kx0 instance;

    public static synchronized kx0 f(Context context) {
        if (instance == null) {
            instance = new kx0();
        }
        return instance;
    }
}
