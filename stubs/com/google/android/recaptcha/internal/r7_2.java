// Stand-in for com.google.android.recaptcha.internal.r7_2, a suspend block of the reCAPTCHA SDK (R8-renamed, not served here):
// the block that runs an action for a key (timeout, client, key, token, action name, completion).
// It is the SDK's suspend block, so it is a Function2 (receiver, continuation); running it fails with
// IllegalStateException: nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

import kotlin.jvm.functions.Function2;

public class r7_2 implements Function2<Object, Object, Object> {
    public r7_2(long timeout, Object client, Object key, Object token, Object action, Object completion) {
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        throw z6_2.unserved();
    }
}
