// Stand-in for com.google.android.recaptcha.internal.n9_2, the reCAPTCHA SDK's (R8-renamed, not served here) store loader
// that callers hand to v9_2.a. Nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class n9_2 {
}
