// Stand-in for com.google.android.recaptcha.internal.q6_2, the request config holder of the reCAPTCHA SDK (R8-renamed, not served here).
// Only the members called anywhere in src/unbuilt; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class q6_2 {
    /** The client (a), whether the request may go on (b), the settings (c). */
    public Object a;
    public boolean b = true;
    public n7_2 c;
}
