// Stand-in for com.google.android.recaptcha.internal.fg_2, an RSA SSA PKCS1 public key of the Tink copy inside the reCAPTCHA SDK,
// renamed by the shrinker (reCAPTCHA is not served here). Only the fields app.core.AppController's key builder reads: e, the key's
// parameters, whose b is the public exponent, and f, the modulus. Nothing here signs or checks anything.
package com.google.android.recaptcha.internal;

import java.math.BigInteger;

public final class fg_2 {
    public final Parameters e;
    public final BigInteger f;

    public fg_2(Parameters e, BigInteger f) {
        this.e = e;
        this.f = f;
    }

    public static final class Parameters {
        public final BigInteger b;

        public Parameters(BigInteger b) {
            this.b = b;
        }
    }
}
