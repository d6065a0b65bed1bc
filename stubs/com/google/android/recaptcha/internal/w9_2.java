// Stand-in for com.google.android.recaptcha.internal.w9_2, a suspend block of the reCAPTCHA SDK (R8-renamed, not served here):
// the block that reads the stored token of a store or environment (source, completion, kind).
// It is the SDK's suspend block, so it is a Function2 (receiver, continuation); running it fails with
// IllegalStateException: nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

import kotlin.jvm.functions.Function2;

public class w9_2 implements Function2<Object, Object, Object> {
    public w9_2(Object source, Object completion, int kind) {
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        throw z6_2.unserved();
    }
}
