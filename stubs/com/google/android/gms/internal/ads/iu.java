// Stand-in for com.google.android.gms.internal.ads.iu, the Google Mobile Ads crash reporter
// (play-services-ads is not served here). There is nowhere to report to, so it logs.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class iu {
    public static iu a(Context context) {
        return new iu();
    }

    public void f(String where, Throwable throwable) {
        Log.w("Ads", "Mobile Ads is not available; not reported: " + where, throwable);
    }
}
