// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): its states (c idle, d started), the SDK's shared instance f, and the SDK entry points l and h.
// Only the members called in the files that use it; nothing here checks or sends anything: each call the
// SDK would make fails with IllegalStateException. (The suspend retry call f.n is not written: a Java
// stand-in cannot be suspend.)
package com.google.android.recaptcha.internal;

import android.content.Context;

public class k0_2 {
    public static final k0_2 c = new k0_2();
    public static final k0_2 d = new k0_2();
    public static final k0_2 f = new k0_2();

    public static void l(Object session, Object token) {
        throw z6_2.unserved();
    }

    public static ld h(Context context) {
        throw z6_2.unserved();
    }
}
