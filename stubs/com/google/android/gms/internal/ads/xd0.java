// Stand-in for com.google.android.gms.internal.ads.xd0, the Google Mobile Ads event reporter
// (play-services-ads is not served here). It has no ads backend to send to, so it only logs.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class xd0 {
    public void report(String action, android.util.Pair[] extras) {
        Log.d("Ads", "Mobile Ads is not available; event not sent: " + action);
    }
}
