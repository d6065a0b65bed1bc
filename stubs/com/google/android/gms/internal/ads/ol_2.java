// Stand-in for com.google.android.gms.internal.ads.ol_2, the Google Mobile Ads flag registry that
// the shrinker renamed (play-services-ads is not served here). Each flag carries its default, and
// with no ads SDK no server value ever overrides it: Q7 (event reporting) stays off, and so do the
// launcher's Ce (launch with reporting), w5 (open outside the app) and v5 (custom-tab setup) and the
// cache's p5; q5 (the cacheable URL pattern) matches nothing. e7 (delete the offline upload database
// when idless mode clears storage), eb (retry the SDK-core web view) and Vc (drop overlay text) stay
// off; fb, the web view retry limit, is 3. a(context), the flags' start with a context, has nothing
// to load.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ol_2 {
    public static final ol_2 Q7 = new ol_2(Boolean.FALSE);
    public static final ol_2 Ce = new ol_2(Boolean.FALSE);
    public static final ol_2 w5 = new ol_2(Boolean.FALSE);
    public static final ol_2 v5 = new ol_2(Boolean.FALSE);
    public static final ol_2 p5 = new ol_2(Boolean.FALSE);
    public static final ol_2 q5 = new ol_2("(?!)");
    public static final ol_2 e7 = new ol_2(Boolean.FALSE);
    public static final ol_2 eb = new ol_2(Boolean.FALSE);
    public static final ol_2 fb = new ol_2(Integer.valueOf(3));
    public static final ol_2 Vc = new ol_2(Boolean.FALSE);

    public final Object defaultValue;

    public ol_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static void a(Context context) {
    }
}
