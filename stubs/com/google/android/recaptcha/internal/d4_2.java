// Stand-in for com.google.android.recaptcha.internal.d4_2, a message of the reCAPTCHA SDK (R8-renamed, not served here):
// the answer to a configuration request (its key and the l3_2 wrapper). Only the members called anywhere in src/unbuilt,
// as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class d4_2 extends t_2 {
    public String key;
    public l3_2 wrapper;

    /** The builder w() hands out; f sets the key. */
    public static final class Builder extends l0_2 {
        Builder(d4_2 message) {
            super(message);
        }

        public void f(String key) {
            ((d4_2) b).key = key;
        }
    }

    public static Builder w() {
        return new Builder(new d4_2());
    }

    public void B(l3_2 wrapper) {
        this.wrapper = wrapper;
    }
}
