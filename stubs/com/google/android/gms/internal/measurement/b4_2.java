// Stand-in for com.google.android.gms.internal.measurement.b4_2, the test-flag set supplier the shrinker renamed (Firebase/Google Analytics
// measurement is not served here). Like b3, its supplier b has no flag set to load, so get() answers null; callers then read their flag's default.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class b4_2 {
    public static final Supplier<Object> b = () -> null;
}
