// Stand-in for com.google.android.gms.internal.measurement.l3_2, a string measurement flag group the shrinker renamed (Firebase/Google
// Analytics measurement is not served here; the flags' names are not in the callers). Each flag answers "", as no flag set loads.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class l3_2 {
    public static final Supplier<Object> a = () -> "";
    public static final Supplier<Object> c = () -> "";
}
