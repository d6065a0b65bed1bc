// Stand-in for com.google.android.recaptcha.internal.t7_2, a suspend block of the reCAPTCHA SDK (R8-renamed, not served here):
// the block that runs a client's call with a token and a timeout (client, token, timeout, completion).
// It is the SDK's suspend block, so it is a Function2 (receiver, continuation); running it fails with
// IllegalStateException: nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

import kotlin.jvm.functions.Function2;

public class t7_2 implements Function2<Object, Object, Object> {
    public t7_2(Object client, Object token, long timeout, Object completion) {
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        throw z6_2.unserved();
    }
}
