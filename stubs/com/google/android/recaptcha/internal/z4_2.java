// Stand-in for com.google.android.recaptcha.internal.z4_2, a message of the reCAPTCHA SDK (R8-renamed, not served here): a list of y4_2 signal values.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

import java.util.ArrayList;
import java.util.List;

public final class z4_2 extends t_2 {
    public List<y4_2> values = new ArrayList<>();

    public static w4_2 x() {
        return new w4_2(new z4_2());
    }

    /** Parses an encoded message; nothing is decoded in this build. */
    public static z4_2 w(Object encoded) {
        throw new IllegalStateException("reCAPTCHA is not part of this build");
    }

    public void y(y4_2 value) {
        values.add(value);
    }

    public w4_2 j() {
        z4_2 copy = copy();
        copy.values = new ArrayList<>(values);
        return new w4_2(copy);
    }
}
