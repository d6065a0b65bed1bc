// Stand-in for com.google.android.recaptcha.internal.o9_2, one of the reCAPTCHA SDK's (R8-renamed, not served here) token
// stores, a kind of v9_2. Nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class o9_2 extends v9_2 {
}
