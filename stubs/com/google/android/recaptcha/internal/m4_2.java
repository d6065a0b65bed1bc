// Stand-in for com.google.android.recaptcha.internal.m4_2, a message of the reCAPTCHA SDK (R8-renamed, not served here):
// a token update, its token text (w) and bytes (x) copied into a stored j3_2. Only the members called anywhere in
// src/unbuilt, as a plain data holder; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public final class m4_2 extends t_2 {
    public String token;
    public c0_2 data;

    public String w() {
        return token;
    }

    public c0_2 x() {
        return data;
    }
}
