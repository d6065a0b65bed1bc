// Stand-in for com.google.android.gms.internal.measurement.d4_2, a measurement flag-set supplier the shrinker renamed (Firebase/Google Analytics
// measurement is not served here). b answers null (no flag set to load); a(), its start, has nothing to do.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class d4_2 {
    public static final Supplier<Object> b = () -> null;

    public static void a() {
    }
}
