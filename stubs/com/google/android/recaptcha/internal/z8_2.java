// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): a wrapper that holds one suspend block (a), which the SDK's bodies later invoke on a c9_2.
// Only the members called anywhere in src/unbuilt.
package com.google.android.recaptcha.internal;

public class z8_2 {
    public final Object a;

    public z8_2(Object block) {
        this.a = block;
    }
}
