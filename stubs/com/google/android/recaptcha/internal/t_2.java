// Stand-in for com.google.android.recaptcha.internal.t_2, the reCAPTCHA SDK's (R8-renamed, not served here) message base class.
// Its messages are never encoded here: c() and d() (the encoded forms) answer with IllegalStateException.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public abstract class t_2 implements Cloneable {
    /** A field-by-field copy, for the builders that toBuilder-style calls (j()) hand out. */
    protected final <T extends t_2> T copy() {
        try {
            @SuppressWarnings("unchecked")
            T copy = (T) super.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** The encoded message as bytes; nothing is encoded in this build. */
    public c0_2 c() {
        throw new IllegalStateException("reCAPTCHA is not part of this build");
    }

    /** The encoded message as a byte array; nothing is encoded in this build. */
    public byte[] d() {
        throw new IllegalStateException("reCAPTCHA is not part of this build");
    }
}
