// Stand-in for com.google.android.gms.internal.measurement.n3_2, a boolean measurement flag group the shrinker renamed (Firebase/Google
// Analytics measurement is not served here; the flag's name is not in its caller app.flags.FlagHelper). The flag answers false, as no
// flag set loads.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class n3_2 {
    public static final Supplier<Object> a = () -> Boolean.FALSE;
}
