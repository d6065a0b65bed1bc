// Stand-in for com.google.android.gms.internal.measurement.h4_2, a measurement flag-set holder the shrinker renamed (Firebase/Google Analytics
// measurement is not served here). b.a.a is the flag set it holds, a i4_2.
package com.google.android.gms.internal.measurement;

public final class h4_2 {
    public static final h4_2 b = new h4_2();

    public final Ref a = new Ref(new i4_2());

    public static final class Ref {
        public final Object a;

        public Ref(Object a) {
            this.a = a;
        }
    }
}
