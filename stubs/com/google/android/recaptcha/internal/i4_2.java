// Stand-in for com.google.android.recaptcha.internal.i4_2, a message of the reCAPTCHA SDK (R8-renamed, not served here):
// the answer of an execute call, w() its token text. Only the members called anywhere in src/unbuilt, as a plain
// data holder; nothing here checks or sends anything (no answer is ever made in this build).
package com.google.android.recaptcha.internal;

public final class i4_2 extends t_2 {
    public String token;

    public String w() {
        return token;
    }
}
