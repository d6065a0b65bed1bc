// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): an SDK client: its state a, the session b it obtained, and the source c it starts from.
// Only the members called in the files that use it; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class g8_2 {
    public h8_2 a = h8_2.a;
    public p3_2 b;
    public Object c;
}
