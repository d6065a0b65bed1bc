// Stand-in for com.google.android.gms.internal.ads.d51, the ImmutableCollection.Builder of the Guava
// copy in Google Mobile Ads (play-services-ads is not served here): d(oldCapacity, minCapacity) =
// expandedCapacity, the one member app.core2.ItemActionState calls (grow by half plus one, or to
// the next power of two when that is still too small).
package com.google.android.gms.internal.ads;

public final class d51 {
    private d51() {
    }

    public static int d(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }
}
