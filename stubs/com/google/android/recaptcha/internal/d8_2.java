// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): the SDK's retried fetch block (client, fetcher, timeout in ms, deferred, completion).
// Only the members called in the files that use it; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class d8_2 {
    public d8_2(c9_2 client, f8_2 fetcher, long timeoutMillis, Object deferred, Object completion) {
    }
}
