// Stand-in for com.google.android.gms.internal.measurement.j3_2, a boolean measurement flag group the shrinker renamed (Firebase/Google
// Analytics measurement is not served here; the flag's name is not in its caller app.core.flags.MultiTask kind 18), as n3_2. The flag
// answers false, as no flag set loads.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class j3_2 {
    public static final Supplier<Object> a = () -> Boolean.FALSE;
}
