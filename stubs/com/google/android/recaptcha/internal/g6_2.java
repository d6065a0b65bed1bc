// Stand-in for com.google.android.recaptcha.internal.g6_2, the reCAPTCHA SDK's (R8-renamed, not served here) device-id
// signal source; a is the ContentResolver it reads with. Only the members called anywhere in src/unbuilt; nothing is sent.
package com.google.android.recaptcha.internal;

import android.content.ContentResolver;

public class g6_2 {
    public ContentResolver a;
}
