// Stand-in for com.google.android.recaptcha.internal.n7_2, the reCAPTCHA SDK's (R8-renamed, not served here) client settings: mode (c), a flag (a) and a label (b).
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public class n7_2 {
    public int mode;
    public boolean flag;
    public String label = "";

    public int c() {
        return mode;
    }

    public boolean a() {
        return flag;
    }

    public String b() {
        return label;
    }
}
