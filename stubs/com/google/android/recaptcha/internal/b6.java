// Stand-in for com.google.android.recaptcha.internal.b6, a suspend block of the reCAPTCHA SDK (R8-renamed, not served here):
// the block that builds a service call from its token, texts and codec (service, text, codec, text, completion).
// It is the SDK's suspend block, so it is a Function2 (receiver, continuation); running it fails with
// IllegalStateException: nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

import kotlin.jvm.functions.Function2;

public class b6 implements Function2<Object, Object, Object> {
    public b6(Object service, Object text, Object codec, Object secondText, Object completion) {
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        throw z6_2.unserved();
    }
}
