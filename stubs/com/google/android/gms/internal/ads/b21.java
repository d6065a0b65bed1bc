// Stand-in for com.google.android.gms.internal.ads.b21, the CollectPreconditions of the Guava copy in
// Google Mobile Ads (play-services-ads is not served here): t(value, name) = checkNonnegative, the one
// member app.core2.ItemActionState calls.
package com.google.android.gms.internal.ads;

public final class b21 {
    private b21() {
    }

    public static int t(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
