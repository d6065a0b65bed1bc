// Stand-in for com.google.android.recaptcha.internal.j3_2, a message of the reCAPTCHA SDK (R8-renamed, not served here): the stored client token.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class j3_2 extends t_2 {
    public String token;
    public c0_2 data;

    public String w() {
        return token;
    }

    public c0_2 x() {
        return data;
    }

    public c0_2 A() {
        return data;
    }

    public void D(String token) {
        this.token = token;
    }

    public void E(c0_2 data) {
        this.data = data;
    }

    public i3_2 j() {
        return new i3_2(copy());
    }
}
