// Stand-in for com.google.android.recaptcha.internal.l0_2, the reCAPTCHA SDK's (R8-renamed, not served here) message builder base:
// b is the message being built, b() is called before each setter on it, d() hands the message out.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public class l0_2 {
    /** The message being built; callers cast it to the message type and call its setters. */
    public Object b;

    public l0_2(Object message) {
        this.b = message;
    }

    /** Called before each setter; b is already this builder's own copy, so there is nothing to do. */
    public final void b() {
    }

    /** The built message. */
    public final Object d() {
        return b;
    }
}
