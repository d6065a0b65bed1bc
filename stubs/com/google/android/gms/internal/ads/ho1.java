// Stand-in for com.google.android.gms.internal.ads.ho1, an R8 throw-helper that the shrinker put
// in the Google Mobile Ads package (play-services-ads is not served here). B(message) throws the
// NullPointerException the call site stands for; n(format, args) throws the formatted
// IllegalArgumentException (as in material's MaterialAttributes.resolveOrThrow).
package com.google.android.gms.internal.ads;

public final class ho1 {
    public static void B(String message) {
        throw new NullPointerException(message);
    }

    public static void n(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args));
    }
}
