// Stand-in for com.google.android.gms.internal.ads.w70, the Google Mobile Ads error logger
// (play-services-ads is not served here). j(message, error) logs at error level, as
// webbridge.MultiCallbackAdapter does for a page message that is not valid JSON.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class w70 {
    public static void j(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
