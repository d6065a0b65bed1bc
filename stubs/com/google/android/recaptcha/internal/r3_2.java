// Stand-in for com.google.android.recaptcha.internal.r3_2, a message of the reCAPTCHA SDK (R8-renamed, not served here): the client configuration built from a p3_2.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class r3_2 extends t_2 {
    public p3_2 request;
    public String version;
    public String keyHash;

    public static l0_2 z() {
        return new l0_2(new r3_2());
    }

    public void B(p3_2 request) {
        this.request = request;
    }

    public void C(String version) {
        this.version = version;
    }

    public void D(String keyHash) {
        this.keyHash = keyHash;
    }
}
