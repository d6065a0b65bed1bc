// Stand-in for com.google.android.recaptcha.internal.a4_2, a message of the reCAPTCHA SDK (R8-renamed, not served here): the attestation details built from a p3_2.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class a4_2 extends t_2 {
    public Object details;
    public String version;
    public String keyHash;

    public static l0_2 z() {
        return new l0_2(new a4_2());
    }

    public void B(Object details) {
        this.details = details;
    }

    public void C(String version) {
        this.version = version;
    }

    public void D(String keyHash) {
        this.keyHash = keyHash;
    }
}
