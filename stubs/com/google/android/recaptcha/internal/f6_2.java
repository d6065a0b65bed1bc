// Stand-in for com.google.android.recaptcha.internal.f6_2, the client handle of the reCAPTCHA SDK (R8-renamed, not served here).
// Only the members called anywhere in src/unbuilt; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class f6_2 {
    /** The application (c), the pending answer of the SDK's call or the collected bytes (d), the settings (e). */
    public Object c;
    public Object d;
    public Object e;
}
