// Stand-in for com.google.android.gms.internal.measurement.m3_2, the memoised holder of the boolean flag group n3_2 the shrinker renamed
// (Firebase/Google Analytics measurement is not served here). Callers (app.flags.FlagHelper) read b.a.a (holder, supplier, instance) only
// to load the group before they read one of n3_2's flags.
package com.google.android.gms.internal.measurement;

public final class m3_2 {
    public static final m3_2 b = new m3_2(new Instance(new n3_2()));

    public final Instance a;

    private m3_2(Instance a) {
        this.a = a;
    }

    public static final class Instance {
        public final Object a;

        Instance(Object a) {
            this.a = a;
        }
    }
}
