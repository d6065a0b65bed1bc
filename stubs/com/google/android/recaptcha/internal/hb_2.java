// Stand-in for com.google.android.recaptcha.internal.hb_2, the reCAPTCHA SDK's (R8-renamed, not served here) shared
// hashing helper; callers only read its instance a. Nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public final class hb_2 {
    public static final hb_2 a = new hb_2();
}
