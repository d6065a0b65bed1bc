// Stand-in for com.google.android.recaptcha.internal.a9_2, a scope holder of the reCAPTCHA SDK (R8-renamed, not served
// here) whose a and b build a c9_2. Only the members called anywhere in src/unbuilt; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class a9_2 {
    public Object a;
    public Object b;
    /** The site key (c) and the detail text (d) the SDK's requests carry. */
    public String c;
    public String d;
}
