// Stand-in for com.google.android.gms.internal.ads.wz_2, the Google Mobile Ads webview that an ad
// loader notifies (play-services-ads is not served here). With no ads SDK there is no ad page to
// tell, so t0 does nothing.
package com.google.android.gms.internal.ads;

public class wz_2 {
    public void t0() {
    }
}
