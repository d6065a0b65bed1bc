// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): the SDK's resolver; d holds its service holder (an ld).
// Only the members called in the files that use it; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class m7_2 {
    public Object d;

    /** Stands for the SDK's error reporting: hands the error back as a g7_2 without sending it. */
    public static g7_2 b(m7_2 handle, Throwable error) {
        return error instanceof g7_2 ? (g7_2) error : new g7_2(f7_2.B0, f7_2.A, error.getMessage(), 8);
    }
}
