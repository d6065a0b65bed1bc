// Stand-in for com.google.android.recaptcha.internal.d7_2, the reCAPTCHA SDK's (R8-renamed, not served here) token refresher: its running job (b) and service holder (d).
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

import kotlinx.coroutines.Job;

public class d7_2 {
    public Job b;
    public ld d;
}
