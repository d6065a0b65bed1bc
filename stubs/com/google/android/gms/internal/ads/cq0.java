// Stand-in for com.google.android.gms.internal.ads.cq0, a Google Mobile Ads ad-response holder
// (play-services-ads is not served here): s = served from the ad-inspector path, d = its request.
package com.google.android.gms.internal.ads;

import app.ads3.w2_2;

public final class cq0 {
    public boolean s;
    public w2_2 d;
}
