// Stand-in for com.google.android.recaptcha.internal.s5_2, a suspend block of the reCAPTCHA SDK (R8-renamed, not served here):
// the block that closes a session's handle after a failure (session, handle, completion, kind).
// It is the SDK's suspend block, so it is a Function2 (receiver, continuation); running it fails with
// IllegalStateException: nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

import kotlin.jvm.functions.Function2;

public class s5_2 implements Function2<Object, Object, Object> {
    public s5_2(Object session, Object handle, Object completion, int kind) {
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        throw z6_2.unserved();
    }
}
