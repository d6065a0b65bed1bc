// Stand-in for com.google.android.gms.internal.measurement.h3_2, a boolean measurement flag group the shrinker renamed (Firebase/Google
// Analytics measurement is not served here; the flags' names are not in the callers). Each flag answers false, as no flag set loads.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class h3_2 {
    public static final Supplier<Object> a = () -> Boolean.FALSE;
    public static final Supplier<Object> b = () -> Boolean.FALSE;
}
