// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): the SDK's session; e holds its values by key, f the ids it was given, h its config.
// Only the members called in the files that use it; nothing here checks or sends anything: each call the
// SDK would make fails with IllegalStateException. The continuation of the SDK's suspend calls is typed
// Object so that the R8-shaped Kotlin callers can pass it explicitly.
package com.google.android.recaptcha.internal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class z6_2 {
    public final Map<Integer, Object> e = new HashMap<>();
    public List<Object> f;
    public Object h;

    /** A call the SDK would answer later. */
    public static class Pending {
        public Object await(Object continuation) {
            throw unserved();
        }
    }

    public static void g(z6_2 session, Object value) {
        throw unserved();
    }

    public static Object h(z6_2 session, Object continuation) {
        throw unserved();
    }

    public static void i(z6_2 session, Object value) {
        throw unserved();
    }

    public Pending k(long id, Optional<?> values) {
        throw unserved();
    }

    static IllegalStateException unserved() {
        return new IllegalStateException("reCAPTCHA is not part of this build");
    }
}
