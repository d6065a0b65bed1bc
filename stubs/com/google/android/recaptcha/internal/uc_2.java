// Stand-in for com.google.android.recaptcha.internal.uc_2, a helper of the reCAPTCHA SDK (R8-renamed, not served here) that pairs a signal source with its values.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class uc_2 {
    public final Object source;
    public final z4_2 values;

    private uc_2(Object source, z4_2 values) {
        this.source = source;
        this.values = values;
    }

    /** The values collected by source, held together; nothing is sent. */
    public static uc_2 b(Object source, z4_2 values) {
        return new uc_2(source, values);
    }
}
