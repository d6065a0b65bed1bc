// Stand-in for com.google.android.gms.internal.ads.ol_2, the Google Mobile Ads flag registry that
// the shrinker renamed (play-services-ads is not served here). Each flag carries its default, and
// with no ads SDK no server value ever overrides it: Q7 (event reporting) stays off.
package com.google.android.gms.internal.ads;

public final class ol_2 {
    public static final ol_2 Q7 = new ol_2(Boolean.FALSE);

    public final Object defaultValue;

    public ol_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
