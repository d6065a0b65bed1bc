// Stand-in for com.google.android.recaptcha.internal.g5, a message of the reCAPTCHA SDK (R8-renamed, not served here) that callers encode with d() (which fails here, see t_2).
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class g5 extends t_2 {
}
