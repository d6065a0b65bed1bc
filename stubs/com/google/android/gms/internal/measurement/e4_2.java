// Stand-in for com.google.android.gms.internal.measurement.e4_2, a measurement flag factory the shrinker renamed (Firebase/Google Analytics
// measurement is not served here). a.b(id, name, default) makes a Boolean flag that answers its default, as no server values come.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class e4_2 {
    public static final e4_2 a = new e4_2();

    public Supplier<Object> b(int id, String name, boolean defaultValue) {
        final Boolean value = defaultValue;
        return () -> value;
    }
}
