// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): a holder whose field a is the c9_2 client that the SDK's suspend bodies run on. Nothing in
// src/unbuilt constructs it. Only the members called anywhere in src/unbuilt.
package com.google.android.recaptcha.internal;

public class r8_2 {
    public c9_2 a;
}
