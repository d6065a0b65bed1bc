// Stand-in for com.google.android.recaptcha.internal.g3_2, a message of the reCAPTCHA SDK (R8-renamed, not served here): the client description (key, package, mode, versions, flags).
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class g3_2 extends t_2 {
    public Object key;
    public Object packageName;
    public Object version;
    public Object sdkVersion;
    public Object detail;
    public Object modeThree;
    public Object flag;
    public Object info;
    public Object label;
    public Object mode;

    public static l0_2 w() {
        return new l0_2(new g3_2());
    }

    public void x(Object value) {
        key = value;
    }

    public void y(Object value) {
        packageName = value;
    }

    public void z(Object value) {
        version = value;
    }

    public void A(Object value) {
        sdkVersion = value;
    }

    public void B(Object value) {
        detail = value;
    }

    public void C(Object value) {
        modeThree = value;
    }

    public void D(Object value) {
        flag = value;
    }

    public void E(Object value) {
        info = value;
    }

    public void F(Object value) {
        label = value;
    }

    public void G(Object value) {
        mode = value;
    }
}
