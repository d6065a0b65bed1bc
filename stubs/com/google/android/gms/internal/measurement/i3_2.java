// Stand-in for com.google.android.gms.internal.measurement.i3_2, the memoised holder of the boolean flag group j3_2 the shrinker renamed
// (Firebase/Google Analytics measurement is not served here), as m3_2 for n3_2. Its caller (app.core.flags.MultiTask kind 18) reads
// b.a.a (holder, supplier, instance) only to load the group before it reads j3_2's flag.
package com.google.android.gms.internal.measurement;

public final class i3_2 {
    public static final i3_2 b = new i3_2(new Instance(new j3_2()));

    public final Instance a;

    private i3_2(Instance a) {
        this.a = a;
    }

    public static final class Instance {
        public final Object a;

        Instance(Object a) {
            this.a = a;
        }
    }
}
