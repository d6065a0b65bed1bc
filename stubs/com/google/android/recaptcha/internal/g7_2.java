// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): the exception its coroutine bodies throw, carrying an error type (a) and code (b) from f7_2, a
// message and a cause. The (type, code, message, int) form is R8's default-argument constructor: the int
// is its mask of defaulted arguments, and the cause is left unset there. Only the members called anywhere
// in src/unbuilt.
package com.google.android.recaptcha.internal;

public class g7_2 extends Exception {
    public final f7_2 a;
    public final f7_2 b;

    public g7_2(f7_2 type, f7_2 code) {
        this(type, code, null, (Throwable) null);
    }

    public g7_2(f7_2 type, f7_2 code, String message) {
        this(type, code, message, (Throwable) null);
    }

    public g7_2(f7_2 type, f7_2 code, String message, int defaultsMask) {
        this(type, code, message, (Throwable) null);
    }

    public g7_2(f7_2 type, f7_2 code, String message, Throwable cause) {
        super(message, cause);
        a = type;
        b = code;
    }
}
