// Stand-in for com.google.android.gms.internal.measurement.b3, the measurement flag-set supplier the shrinker renamed (Firebase/Google Analytics
// measurement is not served here). Its supplier b has no flag set to load, so get() answers null; callers then read their flag's default.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class b3 {
    public static final Supplier<Object> b = () -> null;
}
