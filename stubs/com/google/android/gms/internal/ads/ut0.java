// Stand-in for com.google.android.gms.internal.ads.ut0, one Google Mobile Ads JavaScript ad session
// (play-services-ads is not served here). webbridge.MultiCallbackAdapter ends it with c() before it
// drops it from yt0.d; without the ads SDK there is nothing to finish or report.
package com.google.android.gms.internal.ads;

public final class ut0 {
    public void c() {
    }
}
