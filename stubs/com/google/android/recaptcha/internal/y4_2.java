// Stand-in for com.google.android.recaptcha.internal.y4_2, a message of the reCAPTCHA SDK (R8-renamed, not served here): one signal value.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class y4_2 extends t_2 {
    /** The text value set through x4_2.f. */
    public String text = "";

    public static x4_2 w() {
        return new x4_2(new y4_2());
    }

    /** Setter whose argument the shrinker dropped at the call site; nothing is kept. */
    public void x() {
    }

    /** Setter whose argument the shrinker dropped at the call site; nothing is kept. */
    public void y() {
    }
}
