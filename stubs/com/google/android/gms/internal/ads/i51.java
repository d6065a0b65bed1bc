// Stand-in for com.google.android.gms.internal.ads.i51, the ImmutableList of the Guava copy in Google
// Mobile Ads (play-services-ads is not served here). Only what app.core2.ItemActionState calls: b, the
// empty iterator, and v(items, count) = asImmutableList(elements, length), the first count items
// as a list (the array is kept, not copied, as Guava does).
package com.google.android.gms.internal.ads;

public class i51 extends d61 {
    public static final g51 b = new g51();

    public final Object[] items;
    public final int size;

    i51(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    public static i51 v(Object[] items, int count) {
        return new i51(items, count);
    }
}
