// Stand-in for com.google.android.gms.internal.measurement.k3_2, the memoised holder of the string flag group l3_2 the shrinker renamed
// (Firebase/Google Analytics measurement is not served here). Callers read b.a.a (holder, supplier, instance) only to load the group
// before they read one of l3_2's flags.
package com.google.android.gms.internal.measurement;

public final class k3_2 {
    public static final k3_2 b = new k3_2(new Instance(new l3_2()));

    public final Instance a;

    private k3_2(Instance a) {
        this.a = a;
    }

    public static final class Instance {
        public final Object a;

        Instance(Object a) {
            this.a = a;
        }
    }
}
