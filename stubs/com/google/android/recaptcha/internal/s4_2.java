// Stand-in for com.google.android.recaptcha.internal.s4_2, a message of the reCAPTCHA SDK (R8-renamed, not served here): a configuration, a list of q4 entries.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

import java.util.ArrayList;
import java.util.List;

public final class s4_2 extends t_2 {
    public List<q4> entries = new ArrayList<>();

    /** Parses an encoded configuration; nothing is decoded in this build. */
    public static s4_2 y(byte[] encoded) {
        throw new IllegalStateException("reCAPTCHA is not part of this build");
    }

    /** Parses an encoded configuration; nothing is decoded in this build. */
    public static s4_2 x(c0_2 encoded) {
        throw new IllegalStateException("reCAPTCHA is not part of this build");
    }

    public List<q4> w() {
        return entries;
    }

    public void B(q4 entry) {
        entries.add(entry);
    }

    /** Clears the entries of the copy the caller builds. */
    public void D() {
        entries = new ArrayList<>();
    }

    public r4 j() {
        s4_2 copy = copy();
        copy.entries = new ArrayList<>(entries);
        return new r4(copy);
    }
}
