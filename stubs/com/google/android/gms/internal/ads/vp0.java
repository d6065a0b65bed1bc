// Stand-in for com.google.android.gms.internal.ads.vp0, a Google Mobile Ads JSON value holder
// (play-services-ads is not served here): d = the JSONObject it carries, which PreferenceHelper's
// JSON writer writes out.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class vp0 {
    public JSONObject d;
}
