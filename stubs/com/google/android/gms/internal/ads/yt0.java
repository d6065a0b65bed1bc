// Stand-in for com.google.android.gms.internal.ads.yt0, the Google Mobile Ads JavaScript session
// service (play-services-ads is not served here). webbridge.MultiCallbackAdapter calls a(id) for a
// page's startSession message and ends and removes the entry of d for finishSession. Without the ads
// SDK a session measures nothing: a(id) only records an idle ut0 under its id, and nothing is sent.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class yt0 {
    public final HashMap d = new HashMap();

    public void a(String adSessionId) {
        d.put(adSessionId, new ut0());
    }
}
