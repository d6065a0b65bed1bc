// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): the session token/config the SDK's suspend bodies pass along and return.
// Only the members called in the files that use it; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class p3_2 {
    public Object D() {
        throw new IllegalStateException("reCAPTCHA is not part of this build");
    }
}
