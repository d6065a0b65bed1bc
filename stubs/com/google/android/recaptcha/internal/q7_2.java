// Stand-in for com.google.android.recaptcha.internal.q7_2, the reCAPTCHA SDK's (R8-renamed, not served here) client setup:
// the app Context (a), its token store (b) and its settings (c). Only the members called anywhere in src/unbuilt, as a
// plain data holder; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

import android.content.Context;

public class q7_2 {
    public Context a;
    public Object b;
    public n7_2 c;
}
