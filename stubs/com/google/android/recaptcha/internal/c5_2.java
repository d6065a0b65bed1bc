// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): the request options (a message) handed to the SDK's init call; w() gives a builder of a new one.
// Only the members called in the files that use it; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class c5_2 extends t_2 {
    public Object key;
    public Object packageName;
    public Object version;
    public Object detail;
    public Object level;
    public Object storedValue;
    public Object modeThree;
    public Object flag;
    public Object label;
    public Object extra;
    public Object mode;

    public static l0_2 w() {
        return new l0_2(new c5_2());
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
        detail = value;
    }

    public void B(Object value) {
        level = value;
    }

    public void C(Object value) {
        storedValue = value;
    }

    public void D(Object value) {
        modeThree = value;
    }

    public void E(Object value) {
        flag = value;
    }

    public void F(Object value) {
        label = value;
    }

    public void G(Object value) {
        extra = value;
    }

    public void H(Object value) {
        mode = value;
    }
}
