// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): the SDK's two-stage init block (source, the two stage budgets in ms, completion).
// Only the members called in the files that use it; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class s7_2 {
    public s7_2(Object source, long firstMillis, long secondMillis, Object completion) {
    }
}
