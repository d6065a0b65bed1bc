// Stand-in for com.google.android.gms.internal.measurement.u3_2, a measurement flag-set holder the shrinker renamed (Firebase/Google Analytics
// measurement is not served here). b.a.a is the flag set it holds, a v3_2.
package com.google.android.gms.internal.measurement;

public final class u3_2 {
    public static final u3_2 b = new u3_2();

    public final Ref a = new Ref(new v3_2());

    public static final class Ref {
        public final Object a;

        public Ref(Object a) {
            this.a = a;
        }
    }
}
