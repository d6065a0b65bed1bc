// Stand-in for com.google.android.gms.internal.measurement.m4_2, a measurement Boolean flag set the shrinker renamed (Firebase/Google Analytics
// measurement is not served here). Its flag a answers false, as no server values come.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class m4_2 {
    public static final Supplier<Object> a = () -> Boolean.FALSE;
}
