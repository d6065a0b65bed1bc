// Stand-in for com.google.android.gms.internal.ads.mx0 (renamed by the shrinker; play-services-ads is
// not served here). R8 merged two things under this name: the third offline store, which g(context)
// answers (one per process) and o() clears (it stays empty with no ads SDK), and a small event
// holder, mx0(kind, event), that keeps what it is given.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class mx0 {
    private static mx0 instance;

    public final int kind;
    public final Object event;

    public mx0(int kind, Object event) {
        this.kind = kind;
        this.event = event;
    }

    public static synchronized mx0 g(Context context) {
        if (instance == null) {
            instance = new mx0(0, null);
        }
        return instance;
    }

    public void o() {
    }
}
