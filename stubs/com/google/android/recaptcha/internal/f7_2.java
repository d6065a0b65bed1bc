// Stand-in for a class inside the reCAPTCHA Enterprise SDK (com.google.android.recaptcha is not served
// here; the SDK ships it already obfuscated, so only its use is known): the error kinds and codes that
// the SDK's own coroutine bodies, merged by R8 into the app, put on a g7_2. B0, C0 and D0 are passed as
// the error type, the others as the code. Only the constants called anywhere in src/unbuilt.
package com.google.android.recaptcha.internal;

public enum f7_2 {
    A, B0, C, C0, D, D0, E, F, J, L, M, N, O, b, c, f0, i0, j0, o0, p0, s, t0, u, v, y
}
