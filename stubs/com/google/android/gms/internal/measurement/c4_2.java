// Stand-in for com.google.android.gms.internal.measurement.c4_2, the test-flag factory the shrinker renamed (Firebase/Google Analytics
// measurement is not served here). Same members as c3_2: a makes flags by id, default and name; with no server values each flag answers
// its default (f: Long, h: String, b: Boolean).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class c4_2 {
    public static final c4_2 a = new c4_2();

    public Supplier<Object> f(int id, long defaultValue, String name) {
        final Long value = defaultValue;
        return () -> value;
    }

    public Supplier<Object> h(String name, int id, String defaultValue) {
        return () -> defaultValue;
    }

    public Supplier<Object> b(int id, String name, boolean defaultValue) {
        final Boolean value = defaultValue;
        return () -> value;
    }
}
