// Stand-in for com.google.android.gms.internal.measurement.i4_2, a measurement Boolean flag set the shrinker renamed (Firebase/Google Analytics
// measurement is not served here). Its flag b answers false, as no server values come.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class i4_2 {
    public static final Supplier<Object> b = () -> Boolean.FALSE;
}
