// Stand-in for com.google.android.recaptcha.internal.c8_2, a suspend block of the reCAPTCHA SDK (R8-renamed, not served here):
// the timed attempt a retrying fetcher measures (deadline, fetcher, completion).
// It is the SDK's suspend block, so it is a Function2 (receiver, continuation); running it fails with
// IllegalStateException: nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

import kotlin.jvm.functions.Function2;

public class c8_2 implements Function2<Object, Object, Object> {
    public c8_2(long deadline, Object fetcher, Object completion) {
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        throw z6_2.unserved();
    }
}
