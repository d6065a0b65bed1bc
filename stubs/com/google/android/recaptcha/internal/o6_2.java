// Stand-in for com.google.android.recaptcha.internal.o6_2, the reCAPTCHA SDK's (R8-renamed, not served here) outcome of
// one signal fetcher, which callers only collect into a list. Nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class o6_2 {
}
