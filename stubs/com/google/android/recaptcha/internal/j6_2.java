// Stand-in for com.google.android.recaptcha.internal.j6_2, a signal source of the reCAPTCHA SDK (R8-renamed, not served
// here); a says whether it may still answer. Only the members called anywhere in src/unbuilt; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class j6_2 {
    public boolean a = true;
}
