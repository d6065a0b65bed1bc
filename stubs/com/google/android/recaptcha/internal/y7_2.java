// Stand-in for com.google.android.recaptcha.internal.y7_2, the reCAPTCHA SDK's (R8-renamed, not served here) holder of a token issued for one key (b).
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public class y7_2 {
    public String b;
}
