// Stand-in for com.google.android.recaptcha.internal.y5_2, a suspend block of the reCAPTCHA SDK (R8-renamed, not served here):
// one of the two session steps run side by side (client, config, timeout, token, completion, kind).
// It is the SDK's suspend block, so it is a Function2 (receiver, continuation); running it fails with
// IllegalStateException: nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

import kotlin.jvm.functions.Function2;

public class y5_2 implements Function2<Object, Object, Object> {
    public y5_2(Object client, Object config, long timeout, Object token, Object completion, int kind) {
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        throw z6_2.unserved();
    }
}
