// Stand-in for com.google.android.recaptcha.internal.eg_2, an RSA SSA PKCS1 private key of the Tink copy inside the reCAPTCHA SDK,
// renamed by the shrinker (reCAPTCHA is not served here). It keeps what app.core.AppController's key builder hands it, in the
// builder's order: the public key, the primes p and q, d, dP, dQ and the CRT coefficient. Nothing here signs anything.
package com.google.android.recaptcha.internal;

public final class eg_2 {
    public final fg_2 publicKey;
    public final b1 p;
    public final b1 q;
    public final b1 d;
    public final b1 dP;
    public final b1 dQ;
    public final b1 qInv;

    public eg_2(fg_2 publicKey, b1 p, b1 q, b1 d, b1 dP, b1 dQ, b1 qInv) {
        this.publicKey = publicKey;
        this.p = p;
        this.q = q;
        this.d = d;
        this.dP = dP;
        this.dQ = dQ;
        this.qInv = qInv;
    }
}
