// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): the token cache, read under its lock e.
// Only the members called in the files that use it; nothing here checks or sends anything: each call the
// SDK would make fails with IllegalStateException. The continuation of the SDK's suspend calls is typed
// Object so that the R8-shaped Kotlin callers can pass it explicitly.
package com.google.android.recaptcha.internal;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class v9_2 {
    public final Mutex e = MutexKt.Mutex(false);
    /** The code its calls are scheduled with. */
    public int g;

    public static Object a(Object loader) {
        throw z6_2.unserved();
    }

    public static Object b(v9_2 cache, Object value, Object key, Object continuation) {
        throw z6_2.unserved();
    }

    public static Object c(v9_2 cache, Object identifier, Object continuation) {
        throw z6_2.unserved();
    }
}
