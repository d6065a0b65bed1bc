// Stand-in for com.google.android.recaptcha.internal.l4_2, a handle of the reCAPTCHA SDK (callers only pass it along) (R8-renamed, not served here).
// Only the members called anywhere in src/unbuilt; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class l4_2 {
}
