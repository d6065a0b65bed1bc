// Stand-in for com.google.android.recaptcha.internal.h6_2, the reCAPTCHA SDK's (R8-renamed, not served here) client context: the app Context (a) and its settings (b).
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

import android.content.Context;

public class h6_2 {
    public Context a;
    public n7_2 b;
}
