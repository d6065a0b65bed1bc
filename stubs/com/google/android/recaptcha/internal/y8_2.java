// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): a retrying call: a code, the block it runs, and a(client, continuation) runs it.
// Only the members called in the files that use it; nothing here checks or sends anything: each call the
// SDK would make fails with IllegalStateException. The continuation of the SDK's suspend calls is typed
// Object so that the R8-shaped Kotlin callers can pass it explicitly.
package com.google.android.recaptcha.internal;

public class y8_2 {
    public y8_2(int code, Object block, Object extra) {
    }

    public Object a(Object client, Object continuation) {
        throw z6_2.unserved();
    }
}
