// Stand-in for com.google.android.recaptcha.internal.q4, a message of the reCAPTCHA SDK (R8-renamed, not served here): one entry of the s4_2 configuration.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class q4 extends t_2 {
    public String first;
    public String second;
    public c0_2 firstBytes;
    public c0_2 secondBytes;

    public boolean w() {
        return first != null;
    }

    public String x() {
        return first;
    }

    public boolean y() {
        return second != null;
    }

    public String z() {
        return second;
    }

    public boolean A() {
        return firstBytes != null;
    }

    public c0_2 B() {
        return firstBytes;
    }

    public void D() {
        first = null;
    }

    public void E() {
        second = null;
    }

    public void F(c0_2 value) {
        firstBytes = value;
    }

    public void G(c0_2 value) {
        secondBytes = value;
    }

    public o4_2 j() {
        return new o4_2(copy());
    }
}
