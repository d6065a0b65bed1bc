// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): a retrying call: a code, the block it runs, and a(client, continuation) runs it.
// Only the members called in the files that use it; nothing here checks or sends anything: each call the
// SDK would make fails with IllegalStateException.
package com.google.android.recaptcha.internal;

import kotlin.coroutines.Continuation;

public class y8_2 {
    public y8_2(int code, Object block, Object extra) {
    }

    public Object a(Object client, Continuation<? super Object> continuation) {
        throw z6_2.unserved();
    }
}
