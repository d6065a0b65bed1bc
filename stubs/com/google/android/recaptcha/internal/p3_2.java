// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): the session token/config the SDK's suspend bodies pass along and return (a message: j() gives a builder of a copy).
// Only the members called in the files that use it; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class p3_2 extends t_2 {
    public String key = "";
    public n3_2 header = new n3_2();
    public t3_2 signals = new t3_2();
    public boolean storesValues;
    public boolean hasSignals;

    /** Whether the session holds the details D() would give; never in this build. */
    public boolean C() {
        return false;
    }

    public Object D() {
        throw new IllegalStateException("reCAPTCHA is not part of this build");
    }

    public String x() {
        return key;
    }

    public boolean y() {
        return hasSignals;
    }

    public t3_2 z() {
        return signals;
    }

    public boolean A() {
        return header != null;
    }

    public n3_2 B() {
        return header;
    }

    public boolean E() {
        return storesValues;
    }

    public void I(t3_2 signals) {
        this.signals = signals;
    }

    public void J(n3_2 header) {
        this.header = header;
    }

    /** Clears a field of the copy the caller builds. */
    public void L() {
    }

    public o3_2 j() {
        return new o3_2(copy());
    }
}
